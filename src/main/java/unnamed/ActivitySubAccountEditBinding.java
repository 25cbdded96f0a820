/*
 * Binds the sub-account edit layout to a SubEditViewModel. A new model, a change to either of its
 * two observed text fields, or a full invalidate sets bits in mDirtyFlags. executeBindings then
 * clears those bits and pushes only the affected values to the views. The account name and
 * password flow from the model's ObservableFields into the views, while passwordWatcher carries
 * edited password text back into the model. The save and delete commands are rebound as click
 * handlers whenever the model is replaced.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.alnoren.government.merchant.BR;
import com.alnoren.government.merchant.ui.viewmodel.SubEditViewModel;

/**
 * Generated-form binding of activity_sub_account_edit: the account shown, the new password
 * two-way bound, and the save and delete buttons.
 */
public class ActivitySubAccountEditBinding extends SubEditBinding {
    @NonNull
    private final TextView accountText;
    @NonNull
    private final EditText passwordEdit;
    @NonNull
    private final TextView saveText;
    @NonNull
    private final TextView deleteText;
    // flag 0 (0x1L): viewModel.subAccountName, flag 1 (0x2L): viewModel.subAccountPassword,
    // flag 2 (0x4L): viewModel, flag 3 (0x8L): all
    private long mDirtyFlags = -1L;

    /**
     * Inverse half of the two-way password binding: on each edit it copies the EditText's text
     * into viewModel.subAccountPassword, and does nothing while the model or that field is null.
     */
    private final InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = ViewAdapter.getTextString(passwordEdit);
            SubEditViewModel viewModel = ActivitySubAccountEditBinding.this.viewModel;
            if (viewModel != null && viewModel.subAccountPassword != null) {
                viewModel.subAccountPassword.set(text);
            }
        }
    };

    public ActivitySubAccountEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, all found by tag: the root in slot 0 and the four bound views in slots 1 to
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ActivitySubAccountEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the account name field and 1 is the password field.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.accountText = (TextView) bindings[1];
        this.accountText.setTag(null);
        this.passwordEdit = (EditText) bindings[2];
        this.passwordEdit.setTag(null);
        this.saveText = (TextView) bindings[3];
        this.saveText.setTag(null);
        this.deleteText = (TextView) bindings[4];
        this.deleteText.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass with the full-invalidate flag, which overwrites the
        // starting -1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidate bit; every mask in executeBindings includes 0x8, so
            // every block runs and the text watcher is attached.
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
            setViewModel((SubEditViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SubEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field-wide changes (BR._all) from local field 0 or 1 mark anything dirty; returning
        // false tells the framework that no rebind is needed.
        if (fieldId != BR._all || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Field 0 maps to the account bit 0x1, and field 1 to the password bit 0x2.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubEditViewModel viewModel = this.viewModel;
        String account = null;
        String password = null;
        BindingCommand saveCommand = null;
        BindingCommand deleteCommand = null;
        // 0xd combines the account, model and full-invalidate bits. For example, after
        // setViewModel the flags are 0x4, and 0x4 & 0xd is 4, so the account field is re-read.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> accountField = viewModel != null ? viewModel.subAccountName : null;
            // Moves the observer for local field 0 to the current field, or drops it when the
            // field is null, so later sets on the field reach onFieldChange.
            updateRegistration(0, accountField);
            account = accountField != null ? accountField.get() : null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> passwordField = viewModel != null ? viewModel.subAccountPassword : null;
            updateRegistration(1, passwordField);
            password = passwordField != null ? passwordField.get() : null;
        }
        // Commands change only with the model (0x4) or a full invalidate (0x8); a password edit
        // alone (0x2) leaves the click handlers as they are.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            saveCommand = viewModel.saveCommand;
            deleteCommand = viewModel.deleteCommand;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewAdapter.setText(this.accountText, account);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewAdapter.setText(this.passwordEdit, password);
        }
        // The watcher is attached only on a full invalidate, so setViewModel (0x4) does not attach
        // it again.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordWatcher);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.saveText, saveCommand, false);
            ViewAdapter.onClickCommand(this.deleteText, deleteCommand, false);
        }
    }
}
