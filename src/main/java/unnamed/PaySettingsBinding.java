/*
 * Binds the pay settings screen to a PaySettingsViewModel and observes its operateState
 * ObservableInt and isOperatePwd ObservableBoolean as local fields 0 and 1. A change to either, or
 * a new model, sets a dirty bit and schedules executeBindings. That pass picks the password row's
 * title from the two values and, when the model or everything changed, attaches the row's click
 * command. The fingerprint views are found by id and exposed without any binding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.account.BR;
import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.PaySettingsViewModel;

/**
 * Binding of account_activity_pay_settings (the mapper builds this class itself). The password
 * row runs modifyPhoneCommand; its title follows operateState (0: login password, else operation
 * password, "set" while none is stored). operateItemOne to Three are the fingerprint row, its hint
 * and its divider, which the screen hides for operation settings. Dirty bits: 0x1 operateState,
 * 0x2 isOperatePwd, 0x4 viewModel, 0x8 full rebind.
 */
public class PaySettingsBinding extends ViewDataBinding {

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The four fingerprint views have no binding expression, so they are mapped by id into
        // slots 3 to 6.
        sViewsWithIds.put(R.id.ll_finger, 3);
        sViewsWithIds.put(R.id.st_finger, 4);
        sViewsWithIds.put(R.id.tv_finger_hint, 5);
        sViewsWithIds.put(R.id.v_finger_line, 6);
    }

    @NonNull
    public final LinearLayout operateItemOne;
    @NonNull
    public final Switch fingerSwitch;
    @NonNull
    public final TextView operateItemTwo;
    @NonNull
    public final View operateItemThree;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout passwordRow;
    @NonNull
    private final TextView passwordTitle;

    @Bindable
    protected PaySettingsViewModel viewModel;

    private long mDirtyFlags = -1L;

    public PaySettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, password row and title from their tags, then the four views mapped by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PaySettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for operateState and slot 1 for isOperatePwd.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordRow = (LinearLayout) bindings[1];
        this.passwordRow.setTag(null);
        this.passwordTitle = (TextView) bindings[2];
        this.passwordTitle.setTag(null);
        this.operateItemOne = (LinearLayout) bindings[3];
        this.fingerSwitch = (Switch) bindings[4];
        this.operateItemTwo = (TextView) bindings[5];
        this.operateItemThree = (View) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public PaySettingsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit, and both masks below include it.
            mDirtyFlags = 0x8L;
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
            setViewModel((PaySettingsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable PaySettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes of slot 0 or 1 count: slot 0 sets 0x1 and slot 1 sets 0x2. Any
        // other case returns false, so no rebind is requested.
        if (fieldId != BR._all || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaySettingsViewModel viewModel = this.viewModel;
        // 0xf is every bit, so this block runs on any pass; the registrations are refreshed here
        // so that a swapped model moves the observers onto its own fields.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableInt operateState = viewModel == null ? null : viewModel.operateState;
            ObservableBoolean isOperatePwd = viewModel == null ? null : viewModel.isOperatePwd;
            updateRegistration(0, operateState);
            updateRegistration(1, isOperatePwd);
            String title;
            // A missing or zero operateState gives the login-password title. Otherwise a true
            // isOperatePwd gives the modify-operation-password title, and a false or missing one
            // gives the set-operation-password title. For example, operateState 1 with
            // isOperatePwd false yields the set title.
            if (operateState == null || operateState.get() == 0) {
                title = "修改登录密码";
            } else {
                title = isOperatePwd != null && isOperatePwd.get() ? "修改操作密码" : "设置操作密码";
            }
            ViewAdapter.setText(this.passwordTitle, title);
        }
        // 0xc = viewModel (0x4) | full rebind (0x8), so a change of state alone leaves the click
        // listener as it was.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.passwordRow, viewModel == null ? null : viewModel.modifyPhoneCommand, false);
        }
    }
}
