/*
 * Binds a ModifyPhoneThreeViewModel to a five-view layout. Two texts follow the model's tipText
 * field and sendText LiveData, the EditText reports edits to captchaChangeCommand, and two texts
 * forward clicks to submitCommand and sendCaptchaCommand. setViewModel, invalidateAll and the two
 * field callbacks record changes as bits in mDirtyFlags, and executeBindings consumes them. Bit
 * 0x1 is tipText, 0x2 is sendText, 0x4 is a new view model and 0x8 is a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.alnoren.government.account.ui.viewmodel.ModifyPhoneThreeViewModel;
import com.alnoren.government.account.BR;

public class ModifyPhoneBinding extends ActivityModifyPhoneThreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView sendCodeView;

    private long mDirtyFlags = -1L;
    public ModifyPhoneBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped from the root, and the private constructor picks them out of the
        // resulting array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModifyPhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two local field ids, 0 and 1, that onFieldChange handles, and the
        // three cast views are handed to the superclass.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.phoneInput.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.sendCodeView = (android.widget.TextView) bindings[4];
        this.sendCodeView.setTag(null);
        this.hintText.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 falls inside every mask that executeBindings tests, so replacing the pending
                // bits instead of ORing them loses nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the tipText ObservableField and id 1 is the sendText LiveData, matching the
        // registrations made in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMSmsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelMPhone, int fieldId) {
        // Only BR._all counts as a change, and other ids return false without marking anything
        // dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSmsText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMSmsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ModifyPhoneThreeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so changes made during binding set bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelMPhoneGet = null;
        java.lang.String ViewModelMSmsTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelMPhone = null;
        com.alnoren.government.account.ui.viewmodel.ModifyPhoneThreeViewModel viewModel = this.viewModel;
        LiveData<java.lang.String> ViewModelMSmsText = null;
        BindingCommand viewModelOnSendCaptchaClick = null;
        BindingCommand viewModelOnClick = null;
        BindingCommand<java.lang.String> viewModelModifyPhoneThreeOnCaptchaChange = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // The three commands are re-read only for a new view model or a full invalidation (0x4
            // or 0x8, mask 0xc).
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.mOnCaptchaChange
                viewModelModifyPhoneThreeOnCaptchaChange = viewModel.captchaChangeCommand;
                // read viewModel.mOnSendCaptchaClick
                viewModelOnSendCaptchaClick = viewModel.sendCaptchaCommand;
                // read viewModel.mOnClick
                viewModelOnClick = viewModel.submitCommand;
            }

            // 0xd combines the tipText bit with 0x4 and 0x8. A sendText-only change (0x2) gives
            // 0x2 & 0xd = 0, so tipText is neither read nor re-registered, and confirmText keeps
            // its text.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mPhone
                    ViewModelMPhone = viewModel.tipText;
                }
                // Registers the field under id 0, even when it is null, so its later changes route
                // to onChangeViewModelMPhone.
                updateRegistration(0, ViewModelMPhone);

                if (ViewModelMPhone != null) {
                    // read viewModel.mPhone.get()
                    ViewModelMPhoneGet = ViewModelMPhone.get();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mSmsText
                    ViewModelMSmsText = viewModel.sendText;
                }
                // LiveData uses its own registration call, and id 1 routes its later values to
                // onChangeViewModelMSmsText.
                updateLiveDataRegistration(1, ViewModelMSmsText);

                if (ViewModelMSmsText != null) {
                    // read viewModel.mSmsText.getValue()
                    ViewModelMSmsTextGet = ViewModelMSmsText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // These three bindings are redone together only when the view model is replaced or
            // everything is invalidated. With a null view model, each one receives a null command.
            EditTextBindings.addTextChangedListener(this.phoneInput, viewModelModifyPhoneThreeOnCaptchaChange);
            ClickBindings.onClickCommand(this.sendCodeView, viewModelOnClick, false);
            ClickBindings.onClickCommand(this.hintText, viewModelOnSendCaptchaClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // 0xe covers sendText, a new view model and invalidation, and hintText shows null when
            // the model or its value is missing.
            TextBindings.setText(this.hintText, ViewModelMSmsTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextBindings.setText(this.confirmText, ViewModelMPhoneGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.alnoren.government.account.ui.viewmodel.ModifyPhoneThreeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
