/*
 * Data binding implementation for the account-security layout. It maps eight views, watches the
 * view model's observable authenticated flag as local field 0, and ties six rows to the view
 * model's commands. setViewModel, onFieldChange and invalidateAll set dirty bits, which
 * executeBindings reads and clears under lock. It refreshes the state label for any bit but
 * rewires the click commands only on a new view model or a full rebind.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.account.BR;
import com.alnoren.government.account.ui.viewmodel.AccountSecurityViewModel;

/**
 * Binding of account_activity_account_security: six menu rows, each running one command, and the
 * real-name state. Dirty bits: 0x1 authenticated, 0x2 viewModel, 0x4 full rebind.
 */
public class AccountSecurityBindingImpl extends AccountSecurityBinding {

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout loginSettingsRow;
    @NonNull
    private final LinearLayout operateSettingsRow;
    @NonNull
    private final LinearLayout modifyPhoneRow;
    @NonNull
    private final LinearLayout realNameRow;
    @NonNull
    private final TextView realNameState;
    @NonNull
    private final LinearLayout recentLoginRow;
    @NonNull
    private final LinearLayout logOffRow;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public AccountSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, with no included layouts and no id-only views; the private constructor
        // reads slots 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private AccountSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout has no back or contact-service view; the toolbar gives the way back.
        super(bindingComponent, root, 1, null, null);
        // One observable is tracked, hence the local field count of 1 above; each mapped view has
        // its binding tag cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loginSettingsRow = (LinearLayout) bindings[1];
        this.loginSettingsRow.setTag(null);
        this.operateSettingsRow = (LinearLayout) bindings[2];
        this.operateSettingsRow.setTag(null);
        this.modifyPhoneRow = (LinearLayout) bindings[3];
        this.modifyPhoneRow.setTag(null);
        this.realNameRow = (LinearLayout) bindings[4];
        this.realNameRow.setTag(null);
        this.realNameState = (TextView) bindings[5];
        this.realNameState.setTag(null);
        this.recentLoginRow = (LinearLayout) bindings[6];
        this.recentLoginRow.setTag(null);
        this.logOffRow = (LinearLayout) bindings[7];
        this.logOffRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setViewModel((AccountSecurityViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AccountSecurityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the authenticated flag registered in executeBindings; a whole-object
        // change sets bit 0x1, and returning true asks the base to schedule a rebind.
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
        AccountSecurityViewModel viewModel = this.viewModel;
        ObservableBoolean authenticated = null;
        boolean authenticatedGet = false;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                authenticated = viewModel.authenticated;
            }
            // Registering on every pass moves the listener to the current model's flag, or drops
            // it when there is no model.
            updateRegistration(0, authenticated);
            if (authenticated != null) {
                authenticatedGet = authenticated.get();
            }
            // A missing model or flag shows the not-authenticated label, since authenticatedGet
            // stays false.
            ViewAdapter.setText(this.realNameState, authenticatedGet ? "已认证" : "未认证");
        }
        // Mask 0x6 leaves out 0x1, so a change of the authenticated flag alone (flags 0x1) updates
        // only the label; a new model gives 0x2 and passes both checks.
        if ((dirtyFlags & 0x6L) != 0) {
            // Each row receives the command shown, or null when no model is set.
            ViewAdapter.onClickCommand(this.loginSettingsRow, viewModel == null ? null : viewModel.paySettingsCommand, false);
            ViewAdapter.onClickCommand(this.operateSettingsRow, viewModel == null ? null : viewModel.payPswCommand, false);
            ViewAdapter.onClickCommand(this.modifyPhoneRow, viewModel == null ? null : viewModel.modifyPhoneCommand, false);
            ViewAdapter.onClickCommand(this.realNameRow, viewModel == null ? null : viewModel.realNameCommand, false);
            ViewAdapter.onClickCommand(this.recentLoginRow, viewModel == null ? null : viewModel.recentLoginCommand, false);
            ViewAdapter.onClickCommand(this.logOffRow, viewModel == null ? null : viewModel.logOffCommand, false);
        }
    }
}
