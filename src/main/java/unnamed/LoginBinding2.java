/*
 * Implements the code-login layout binding over LoginViewModel. The constructor maps thirteen
 * views, and each binding pass copies dirty bits (0x1 agreed, 0x2 phoneDisplay, 0x4 countdownText,
 * 0x8 view model, 0x10 full invalidation) to decide which view-model values to reread and which
 * views to update. Observers on agreed, phoneDisplay and the countdownText LiveData set their bit
 * when they fire; phoneDisplay is two-way, written back from the phone EditText by an inverse
 * listener installed only on a full invalidation. Click and text-change commands are handed to the
 * views whenever the view model changes.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.alnoren.government.account.BR;
import com.alnoren.government.account.R;

public class LoginBinding2 extends ActivityLoginCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 9 are tagged views in the layout and 10 to 12 come from these ids, giving the
        // 13 slots asked of mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bg, 10);
        sViewsWithIds.put(R.id.ic_logo, 11);
        sViewsWithIds.put(R.id.tv_agreement, 12);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView pswText;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // Writes the phone text typed by the user back into the view model
    private InverseBindingListener phoneEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of phoneEdit; nothing is written when the view model or its
        // phoneDisplay field is null, so edits made before setViewModel are not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneDisplay.get()
            //         is viewModel.phoneDisplay.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alnoren.government.account.ui.viewmodel.LoginViewModel viewModel = LoginBinding2.this.viewModel;
            // viewModel.phoneDisplay
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneDisplay = null;
            // viewModel.phoneDisplay != null
            boolean viewModelPhoneDisplayJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneDisplay = viewModel.phoneDisplay;

                viewModelPhoneDisplayJavaLangObjectNull = (viewModelPhoneDisplay) != (null);
                if (viewModelPhoneDisplayJavaLangObjectNull) {




                    viewModelPhoneDisplay.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    private long mDirtyFlags = -1L;

    public LoginBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count: slot 0 is agreed, 1 is phoneDisplay and 2 is
        // countdownText.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.agreementCheck.setTag(null);
        this.phoneEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.sendCodeText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.pswText = (android.widget.TextView) bindings[7];
        this.pswText.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.clearIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set here, yet every mask in executeBindings includes it, so one
                // full pass rereads all values and also installs the text watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (com.alnoren.government.account.BR.viewModel == variableId) {
            setViewModel((com.alnoren.government.account.ui.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnoren.government.account.ui.viewmodel.LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x8, which every mask except the bare 0x10 check includes, so
            // all values and commands are reread but the text watcher is not installed again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.alnoren.government.account.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, and each handler sets its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAgreement((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMSmsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAgreement(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelMPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSmsText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMSmsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change arriving while views update
            // sets new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAgreement = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsAgreementGet = false;
        com.alnoren.government.account.ui.viewmodel.LoginViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPhone = null;
        java.lang.String stringValue = null;
        LiveData viewModelMSmsText = null;
        java.lang.String viewModelMSmsTextGet = null;
        BindingCommand viewModelClickCommand = null;
        BindingCommand viewModelRegisterClickCommand = null;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelPhoneClickCommand = null;
        BindingCommand viewModelImageClickCommand = null;
        BindingCommand viewModelPswClickCommand = null;
        BindingCommand<java.lang.String> viewModelPhoneTextChangedCommand = null;
        BindingCommand<java.lang.String> viewModelPwTextChangedCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 covers agreed, view model or full invalidation; for example a change to
                // phoneDisplay alone leaves 0x2, which fails this test, 0x18 and 0x1c and passes
                // only 0x1a, so only the phone text is reread and set.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isAgreement
                        viewModelIsAgreement = viewModel.agreed;
                    }
                    // Registers slot 0 on the current agreed field, or clears it when null;
                    // safeUnbox then turns a missing view model, field or value into false,
                    // leaving the box unchecked.
                    updateRegistration(0, viewModelIsAgreement);

                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.isAgreement.get())
                    androidDatabindingViewDataBindingSafeUnboxViewModelIsAgreementGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAgreement != null ? viewModelIsAgreement.get() : null);
                }
                // Commands only change with the view model, so they are read under 0x18 and stay
                // null when the view model is null.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel.phoneClickCommand
                    viewModelPhoneClickCommand = viewModel.goMainCommand;
                    // read viewModel.pwTextChangedCommand
                    viewModelPwTextChangedCommand = viewModel.captchaChangedCommand;
                    // read viewModel.imageClickCommand
                    viewModelImageClickCommand = viewModel.clearPhoneCommand;
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.sendCodeCommand;
                    // read viewModel.pswClickCommand
                    viewModelPswClickCommand = viewModel.pswOrResetCommand;
                    // read viewModel.registerClickCommand
                    viewModelRegisterClickCommand = viewModel.codeLoginCommand;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.fingerLoginCommand;
                    // read viewModel.phoneTextChangedCommand
                    viewModelPhoneTextChangedCommand = viewModel.phoneChangedCommand;
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneDisplay
                        viewModelMPhone = viewModel.phoneDisplay;
                    }
                    // Registers slot 1 on the current phoneDisplay, or clears the registration
                    // when it is null; stringValue then stays null.
                    updateRegistration(1, viewModelMPhone);
                    if (viewModelMPhone != null) {
                        // read viewModel.phoneDisplay.get()
                        stringValue = viewModelMPhone.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mSmsText
                        viewModelMSmsText = viewModel.countdownText;
                    }
                    // Slot 2 uses a LiveData registration rather than a field one, so
                    // countdownText is observed as LiveData; its current value is cast to String.
                    updateLiveDataRegistration(2, viewModelMSmsText);
                    if (viewModelMSmsText != null) {
                        // read viewModel.mSmsText.getValue()
                        viewModelMSmsTextGet = (java.lang.String) viewModelMSmsText.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.agreementCheck, androidDatabindingViewDataBindingSafeUnboxViewModelIsAgreementGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The pairings follow the fields read above: phoneEdit and codeEdit get
            // phoneChangedCommand and captchaChangedCommand, sendCodeText gets codeLoginCommand,
            // titleText gets sendCodeCommand, clearIcon gets goMainCommand, mboundView3 gets
            // clearPhoneCommand, pswText gets pswOrResetCommand and rootLayout gets
            // fingerLoginCommand.
            EditTextCommandAdapter.addTextChangedListener(this.phoneEdit, viewModelPhoneTextChangedCommand);
            EditTextCommandAdapter.addTextChangedListener(this.codeEdit, viewModelPwTextChangedCommand);
            ViewCommandAdapter.onClickCommand(this.sendCodeText, viewModelRegisterClickCommand, false);
            ViewCommandAdapter.onClickCommand(this.mboundView3, viewModelImageClickCommand, false);
            ViewCommandAdapter.onClickCommand(this.pswText, viewModelPswClickCommand, false);
            ViewCommandAdapter.onClickCommand(this.rootLayout, viewModelBackCommand, false);
            ViewCommandAdapter.onClickCommand(this.titleText, viewModelClickCommand, false);
            ViewCommandAdapter.onClickCommand(this.clearIcon, viewModelPhoneClickCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // phoneEdit shows phoneDisplay while the inverse listener writes edits back into it,
            // so both directions meet at this one field.
            TextViewBindingAdapter.setText(this.phoneEdit, stringValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only under 0x10, that is on the constructor's invalidateAll or a later
            // invalidateAll call, not on each rebind.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // titleText shows countdownText and, through the pairing above, also carries
            // sendCodeCommand.
            TextViewBindingAdapter.setText(this.titleText, viewModelMSmsTextGet);
        }
    }

}
