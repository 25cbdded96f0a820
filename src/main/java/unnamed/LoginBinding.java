/*
 * Connects the login form to LoginViewModel. The agreement checkbox follows agreed, and the phone
 * field shows phoneDisplay and writes edits back to it through an inverse listener. View-model
 * commands attach to the text fields and clickable views, and the close icon calls finish.
 * setViewModel sets bit 2, observed field changes set bits 0 and 1, and invalidateAll sets bit 3.
 * executeBindings uses masks of these bits to rerun only the affected parts.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.account.BR;
import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.LoginViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * As a ClickCallback, it receives clicks from the CallbackClickListener created in the constructor
 * with source id 1.
 */
public class LoginBinding extends LoginPswBinding implements CallbackClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayoutCompat llAgreement;
    private final ScrollView scrollView;
    private final TextView tvRegister;
    private final ImageView ivLogo;
    private final View.OnClickListener clickListener;
    /**
     * Copies the phone field's current text into the view model's phoneDisplay. It does nothing
     * when the model or that field is null.
     */
    private InverseBindingListener phoneChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phone = TextBindingAdapter.getTextString(etPhone);
            LoginViewModel viewModel1 = viewModel;
            if (viewModel1 != null) {
                ObservableField<String> phoneDisplay = viewModel1.phoneDisplay;
                if (phoneDisplay != null) {
                    phoneDisplay.set(phone);
                }
            }
        }
    };
    // bit 0: agreement, bit 1: phone, bit 2: view model, bit 3: initial binding
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only ids 9 to 11 are looked up by id. The other views, indices 0 to 8, are reached
        // through layout tags.
        sViewsWithIds.put(R.id.ll_bg, 9);
        sViewsWithIds.put(R.id.ic_logo, 10);
        sViewsWithIds.put(R.id.tv_agreement, 11);
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 observes agreed and 1 observes phoneDisplay.
        super(bindingComponent, root, 2
                , (AppCompatCheckBox) bindings[8]
                , (EditText) bindings[2]
                , (EditText) bindings[4]
                , (ImageView) bindings[10]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
        );
        this.mDirtyFlags = -1L;
        this.agreementCheck.setTag(null);
        this.etPhone.setTag(null);
        this.etPassword.setTag(null);
        this.ivClose.setTag(null);
        // These four views are not part of the base binding, so this class keeps them in its own
        // final fields.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.ivLogo = (ImageView) bindings[3];
        this.ivLogo.setTag(null);
        this.tvRegister = (TextView) bindings[6];
        this.tvRegister.setTag(null);
        this.llAgreement = (LinearLayoutCompat) bindings[7];
        this.llAgreement.setTag(null);
        this.btnPswLogin.setTag(null);
        this.setRootTag(root);
        // Source id 1 is the only one created, which is why the callback ignores sourceId.
        this.clickListener = new CallbackClickListener(this, 1);
        this.invalidateAll();
    }

    private boolean onChangeViewModelIsAgreement(ObservableField<Boolean> viewModelIsAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Only BR._all sets bit 2. Other property ids are ignored.
     */
    private boolean onChangeViewModelMPhone(ObservableField<String> viewModelMPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // The model is read at click time, so a model set later is used. With no model, the click
        // does nothing.
        BaseViewModel viewModel1 = this.viewModel;
        if (viewModel1 != null) {
            viewModel1.finish();
        }

    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 is included in masks 13, 12, 14 and 8, so the first pass runs every branch.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableField<Boolean> viewModelIsAgreement = null;
        BindingCommand viewModelClearPhoneCommand = null;
        BindingCommand<String> viewModelPasswordChangedCommand = null;
        BindingCommand viewModelPswOrResetCommand = null;
        BindingCommand viewModelPswLoginCommand = null;
        BindingCommand viewModelFingerLoginCommand = null;
        BindingCommand<String> viewModelPhoneChangedCommand = null;
        // The field's get() may replace this with null. The checkbox call turns null into
        // unchecked.
        Boolean viewModelIsAgreementGet = false;
        String viewModelMPhoneGet = null;
        LoginViewModel viewModel = this.viewModel;
        // Set to false on both branches and never changed; it is passed as the third argument of
        // each onClickCommand call.
        boolean viewModelMPhoneJavaLangStringNull;
        if ((15L & dirtyFlags) != 0L) {
            // 13 covers bits 1, 4 and 8. A phone-only change (bit 2) skips re-reading agreement.
            if ((dirtyFlags & 13L) != 0L) {
                viewModelIsAgreement = viewModel != null ? viewModel.agreed : null;
                this.updateRegistration(0, viewModelIsAgreement);
                viewModelIsAgreementGet = viewModelIsAgreement != null ? viewModelIsAgreement.get() : null;
            }

            viewModelMPhoneJavaLangStringNull = false;
            // 12 covers a model swap or the first pass. Commands are plain fields, so only a new
            // model can change them.
            if ((dirtyFlags & 12L) != 0L) {
                if (viewModel != null) {
                    viewModelClearPhoneCommand = viewModel.clearPhoneCommand;
                    viewModelPasswordChangedCommand = viewModel.passwordChangedCommand;
                    viewModelPswOrResetCommand = viewModel.pswOrResetCommand;
                    viewModelPswLoginCommand = viewModel.pswLoginCommand;
                    viewModelFingerLoginCommand = viewModel.fingerLoginCommand;
                    viewModelPhoneChangedCommand = viewModel.phoneChangedCommand;
                }
            }

            ObservableField<String> viewModelMPhone = null;
            // 14 covers bits 2, 4 and 8, so a phone change, a model swap or the first pass
            // re-observes phoneDisplay and refreshes the text.
            if ((dirtyFlags & 14L) != 0L) {
                viewModelMPhone = viewModel != null ? viewModel.phoneDisplay : null;
                this.updateRegistration(1, viewModelMPhone);
                viewModelMPhoneGet = viewModelMPhone != null ? viewModelMPhone.get() : null;
            }
        } else {
            viewModelMPhoneJavaLangStringNull = false;
        }

        if ((dirtyFlags & 13L) != 0L) {
            CheckBoxBindings.setChecked(this.agreementCheck, viewModelIsAgreementGet != null ? viewModelIsAgreementGet : false);
        }

        if ((dirtyFlags & 12L) != 0L) {
            // Text-change commands are reattached whenever the model changes, using the commands
            // read from that model.
            EditTextAdapter.addTextChangedListener(this.etPhone, viewModelPhoneChangedCommand);
            EditTextAdapter.addTextChangedListener(this.etPassword, viewModelPasswordChangedCommand);
            // The view at index 3 gets the clear-phone command. It is separate from the logo image
            // at index 10 passed to the base.
            CommandBindingAdapter.onClickCommand(this.ivLogo, viewModelClearPhoneCommand, viewModelMPhoneJavaLangStringNull);
            CommandBindingAdapter.onClickCommand(this.tvRegister, viewModelPswOrResetCommand, viewModelMPhoneJavaLangStringNull);
            CommandBindingAdapter.onClickCommand(this.llAgreement, viewModelFingerLoginCommand, viewModelMPhoneJavaLangStringNull);
            CommandBindingAdapter.onClickCommand(this.btnPswLogin, viewModelPswLoginCommand, viewModelMPhoneJavaLangStringNull);
        }

        if ((dirtyFlags & 14L) != 0L) {
            TextBindingAdapter.setText(this.etPhone, viewModelMPhoneGet);
        }

        // Bit 8 only: the text watcher and close click are installed once, on the first pass, not
        // on each model change.
        if ((dirtyFlags & 8L) != 0L) {
            TextBindingAdapter.setTextWatcher(this.etPhone, null, null, null, this.phoneChangedCallback);
            this.ivClose.setOnClickListener(this.clickListener);
        }

    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelIsAgreement((ObservableField<Boolean>)object, fieldId);
            case 1:
                return this.onChangeViewModelMPhone((ObservableField<String>)object, fieldId);
            default:
                return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((LoginViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(LoginViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized(this) {
            // Bit 4 makes the next pass re-read every command and both observed fields from the
            // new model.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
