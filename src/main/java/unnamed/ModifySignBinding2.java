/*
 * Concrete binding for the sign-editing screen that wires a ModifySignViewModel to an EditText and
 * two TextViews. The view model's countText field is shown in nameTextView and observed as slot 0.
 * Its signatureChangeCommand is attached as a text-change listener on signEditText, and its
 * submitCommand as a click handler on numberTextView. Setters, invalidateAll and field
 * notifications only set bits in pendingFlags and request a rebind, and executeBindings applies
 * whatever those bits mark.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.account.BR;
import com.alnoren.government.account.ui.viewmodel.ModifySignViewModel;

public class ModifySignBinding2 extends ModifySignBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final TextView nameTextView;
    private final TextView numberTextView;

    /**
     * Dirty bits are 0x1 for a countText change, 0x2 for a replaced view model and 0x4 for a full
     * invalidation; -1 starts with every bit set.
     */
    private long pendingFlags = -1;

    public ModifySignBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 4 views: 0 is the root layout, 1 is the EditText handed to the
        // superclass, and 2 and 3 are the two TextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ModifySignBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (EditText) bindings[1]
        );

        this.signEditText.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        nameTextView = (TextView) bindings[2];
        nameTextView.setTag(null);
        numberTextView = (TextView) bindings[3];
        numberTextView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under one lock lets a change that arrives mid-pass set
            // new bits for a later pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        String viewModelCountTextGet = null;
        BindingCommand signatureChangeCommand = null;
        BindingCommand submitCommand = null;
        ModifySignViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelNumber = null;
        if ((dirtyFlags & 0x7L) != 0) {
            {
                if (viewModel != null) {
                    // read viewModel.countText
                    viewModelNumber = viewModel.countText;
                }
                // Moves the observer to the current view model's countText, or removes it when
                // there is none.
                updateRegistration(0, viewModelNumber);


                if (viewModelNumber != null) {
                    // read viewModel.countText.get()
                    viewModelCountTextGet = viewModelNumber.get();
                }
            }
        }
        // Mask 0x6 leaves out the countText bit, so the commands are fetched and re-attached only
        // when the view model is set or everything is invalidated, not on each text change. For
        // example, flags 0x1 give 0x1 & 0x6 = 0, so only the text is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            {
                if (viewModel != null) {
                    // read viewModel.signatureChangeCommand
                    signatureChangeCommand = viewModel.signatureChangeCommand;
                    // read viewModel.submitCommand
                    submitCommand = viewModel.submitCommand;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            EditTextAdapter.addTextChangedListener(this.signEditText, (BindingCommand<String>) signatureChangeCommand);
            CommandBindingAdapter.onClickCommand(this.numberTextView, submitCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty bit, so the count text is rewritten after a field change as well
            // as after a new view model.
            TextBindingAdapter.setText(this.nameTextView, viewModelCountTextGet);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNumber((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNumber(ObservableField<String> ViewModelNumber, int fieldId) {
        // Only BR._all notifications from the registered field mark it dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ModifySignViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ModifySignViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
