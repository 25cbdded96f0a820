/*
 * Binds a reset-password form to its view model. Four edit texts pass their text to view-model
 * commands, the send-code button shows the view model's send text and runs its command, the reset
 * button runs the reset command, and the back button finishes the view model. Only the send text
 * is observed, as LiveData. A change to it, a new view model or a full rebind each set a bit in
 * mDirtyFlags that executeBindings snapshots and clears. The back button uses a click callback
 * that routes into this binding rather than a command.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alnoren.government.account.BR;
import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.ResetPswViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ResetPswBinding extends ResetPswBaseBinding implements CallbackClickListener.ClickCallback {

    /**
     * Null because no other bound layouts are included.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Click listener for the back button, installed on each full rebind.
     */
    private final View.OnClickListener mCallback1;
    // 0x1 smsText, 0x2 viewModel, 0x4 full rebind
    private long mDirtyFlags;

    private final ScrollView scrollView;

    private final EditText codeEditText;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The logo is found by id at slot 8 of the 9-slot binding array.
        sViewsWithIds.put(R.id.ic_logo, 8);
    }

    public ResetPswBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ResetPswBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of local observable slots, used only for the send-text LiveData.
        super(bindingComponent, root, 1, (EditText) bindings[2], (EditText) bindings[3], (EditText) bindings[5], (TextView) bindings[8], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[7]);
        this.mDirtyFlags = -1L;
        this.phoneEditText.setTag((Object) null);
        this.verifyCodeEditText.setTag((Object) null);
        this.passwordEditText.setTag((Object) null);
        this.backButton.setTag((Object) null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag((Object) null);
        this.codeEditText = (EditText) bindings[6];
        this.codeEditText.setTag((Object) null);
        this.sendCodeButton.setTag((Object) null);
        this.resetButton.setTag((Object) null);
        this.setRootTag(root);
        // Created before invalidateAll, so the listener already exists when the first full-rebind
        // pass installs it.
        this.mCallback1 = new CallbackClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        BaseViewModel viewModel = this.viewModel;
        boolean hasViewModel = false;
        if (viewModel != null) {
            hasViewModel = true;
        }

        if (hasViewModel) {
            // With no view model the click does nothing.
            viewModel.finish();
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No included bindings, so the own bits are the whole pending state.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone satisfies every mask in executeBindings (7, 6 and 4 all contain it).
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Read-and-clear under the lock keeps a change that lands during binding for the next
            // pass.
            this.mDirtyFlags = 0L;
        }

        ResetPswViewModel viewModel = this.viewModel;
        BindingCommand<String> verifyCodeChange = null;
        BindingCommand resetClick = null;
        BindingCommand<String> phoneChange = null;
        BindingCommand sendCodeClick = null;
        BindingCommand<String> codeChange = null;
        BindingCommand<String> passwordChange = null;
        String smsText = null;
        // 7 is every bit; 6 is 0x4 and 0x2, selecting the parts that depend only on the view
        // model.
        if ((dirtyFlags & 7L) != 0L) {
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                verifyCodeChange = viewModel.codeCommand;
                resetClick = viewModel.resetCommand;
                sendCodeClick = viewModel.sendCodeCommand;
                passwordChange = viewModel.passwordCommand;
                codeChange = viewModel.confirmPasswordCommand;
                phoneChange = viewModel.phoneCommand;
            }

            LiveData smsTextData = null;
            if (viewModel != null) {
                smsTextData = viewModel.sendText;
            }

            // Re-registered on any bit, so a new view model moves the observer to its sendText; a
            // null LiveData clears the slot.
            this.updateLiveDataRegistration(0, smsTextData);
            if (smsTextData != null) {
                // getValue is null until the LiveData holds a value, which leaves the button text
                // null.
                smsText = (String) smsTextData.getValue();
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            // Text listeners and button commands are applied again whenever the view model changes
            // or on full rebind.
            EditTextAdapter.addTextChangedListener(this.phoneEditText, phoneChange);
            EditTextAdapter.addTextChangedListener(this.verifyCodeEditText, verifyCodeChange);
            EditTextAdapter.addTextChangedListener(this.passwordEditText, passwordChange);
            EditTextAdapter.addTextChangedListener(this.codeEditText, codeChange);
            CommandBindingAdapter.onClickCommand(this.sendCodeButton, sendCodeClick, false);
            CommandBindingAdapter.onClickCommand(this.resetButton, resetClick, false);
        }

        if ((dirtyFlags & 4L) != 0L) {
            // Only the full-rebind bit installs the back listener, since it does not depend on the
            // view model.
            this.backButton.setOnClickListener(this.mCallback1);
        }

        if ((dirtyFlags & 7L) != 0L) {
            // Runs on any bit; e.g. dirtyFlags 0x1 after a send-text change gives 0x1 & 7 = 1 but
            // 0x1 & 6 = 0, so only this text is rewritten in that pass.
            TextBindingAdapter.setText(this.sendCodeButton, smsText);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onChangeViewModelMSmsText((MutableLiveData) object, fieldId);
        }
    }

    private boolean onChangeViewModelMSmsText(MutableLiveData<String> smsText, int fieldId) {
        // The LiveData registration reports changes with BR._all; any other id returns false and
        // schedules no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for unknown ids, so callers can tell the variable is not part of this
        // layout.
        if (BR.viewModel == variableId) {
            this.setViewModel((ResetPswViewModel) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(ResetPswViewModel viewModel) {
        // Bit 0x2 makes the next pass re-read every command and re-register the send-text LiveData
        // from this view model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
