/*
 * Binds the phone-change step-four screen to a ModifyPhoneFourViewModel on top of
 * ActivityModifyPhoneFourBinding, which holds the viewModel field, the phone edit text and
 * phoneTextView. Setting the model marks bit 0x2, while a change to the observed countdown
 * LiveData arrives through onFieldChange and marks 0x1. executeBindings re-attaches the four
 * commands only when the model or everything changed. On every pass it re-registers the countdown
 * and writes the countdown's current value into phoneTextView.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.alnoren.government.account.BR;
import com.alnoren.government.account.ui.viewmodel.ModifyPhoneFourViewModel;

/**
 * Binding of account_activity_modify_phone_four: the new phone and its code feed the view model,
 * phoneTextView sends the code and shows the countdown, the last button submits. Dirty bits: 0x1
 * countdownText, 0x2 viewModel, 0x4 full rebind.
 */
public class ModifyPhoneFourBinding extends ActivityModifyPhoneFourBinding {

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText codeEditText;
    @NonNull
    private final TextView submitButton;

    private long mDirtyFlags = -1L;

    public ModifyPhoneFourBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, all found through layout tags, so null is passed instead of an id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ModifyPhoneFourBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the countdown LiveData registered in executeBindings. The
        // superclass stores bindings[1] as phoneEditText and bindings[3] as phoneTextView, so
        // those two are reached through the inherited fields below.
        super(bindingComponent, root, 1, (EditText) bindings[1], (TextView) bindings[3]);
        this.phoneEditText.setTag(null);
        this.phoneTextView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.codeEditText = (EditText) bindings[2];
        this.codeEditText.setTag(null);
        this.submitButton = (TextView) bindings[4];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, and both masks in executeBindings include it.
            mDirtyFlags = 0x4L;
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
            setViewModel((ModifyPhoneFourViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ModifyPhoneFourViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the countdown LiveData, and BR._all is the id used for a whole-value change;
        // returning true makes the framework request a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModifyPhoneFourViewModel viewModel = this.viewModel;
        // 0x6 = viewModel (0x2) | full rebind (0x4), so a countdown tick alone (0x1) does not
        // re-attach the listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.addTextChangedListener(this.phoneEditText, viewModel == null ? null : viewModel.phoneChangedCommand);
            ViewAdapter.addTextChangedListener(this.codeEditText, viewModel == null ? null : viewModel.codeChangedCommand);
            ViewAdapter.onClickCommand(this.phoneTextView, viewModel == null ? null : viewModel.sendCodeCommand, false);
            ViewAdapter.onClickCommand(this.submitButton, viewModel == null ? null : viewModel.submitCommand, false);
        }
        // 0x7 includes the countdown bit, so each tick rewrites the text: flags 0x1 & 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<String> countdownText = viewModel == null ? null : viewModel.countdownText;
            // Re-registering slot 0 moves the observer to the current model's LiveData, or drops
            // it when that is null, so a replaced model's ticks no longer reach this binding.
            updateLiveDataRegistration(0, countdownText);
            ViewAdapter.setText(this.phoneTextView, countdownText == null ? null : countdownText.getValue());
        }
    }
}
