/*
 * Wires the nickname screen's views to a ModifyNicknameViewModel. The constructor maps the
 * inflated layout into a bindings array, takes the edit text, save button and clear icon from it,
 * and forces a first rebind. setViewModel, directly or through setVariable, stores the model and
 * sets a dirty bit. The framework then calls executeBindings, which reads and clears the flags
 * under the lock and attaches the model's text-change and submit commands, or null commands when
 * no model is set. No observable is registered, so later changes inside the model never trigger a
 * rebind here.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.account.BR;
import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.ModifyNicknameViewModel;

/**
 * Binding of account_activity_modify_nickname (the mapper builds this class itself): the nickname
 * field feeds the view model and the save button submits. Dirty bits: 0x1 viewModel, 0x2 full
 * rebind.
 */
public class ModifyNicknameBinding extends ViewDataBinding {

    /**
     * Maps the clear icon's id to slot 3 of the bindings array, so mapBindings can find a view
     * that has no binding expression and so no binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_clear, 3);
    }

    @NonNull
    public final EditText nicknameEditText;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView saveButton;

    @Bindable
    protected ModifyNicknameViewModel viewModel;

    /**
     * Starts with every bit set so a binding counts as pending before the constructor's
     * invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ModifyNicknameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root, edit text and save button are found through their layout
        // tags, and the clear icon comes from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ModifyNicknameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding observes nothing, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // setTag(null) removes the tag the layout used to mark the view for mapping, leaving the
        // view's tag free for other code.
        this.mboundView0.setTag(null);
        this.nicknameEditText = (EditText) bindings[1];
        this.nicknameEditText.setTag(null);
        this.saveButton = (TextView) bindings[2];
        this.saveButton.setTag(null);
        // Found by id rather than by tag, so there is no tag to clear.
        this.clearButton = (ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public ModifyNicknameViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: any pending bits are replaced by the full-rebind
            // bit, which the 0x3 mask in executeBindings covers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ModifyNicknameViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ModifyNicknameViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that the viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setViewModel from another thread during
            // binding sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModifyNicknameViewModel viewModel = this.viewModel;
        // 0x3 covers viewModel (0x1) and full rebind (0x2); after only setViewModel the flags are
        // 0x1, and 0x1 & 0x3 = 1, so the listeners are attached again.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.addTextChangedListener(this.nicknameEditText, viewModel == null ? null : viewModel.nicknameChangedCommand);
            ViewAdapter.onClickCommand(this.saveButton, viewModel == null ? null : viewModel.submitCommand, false);
        }
    }
}
