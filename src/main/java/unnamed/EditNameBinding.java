/*
 * Binds EditNameViewModel to the merchant name screen. mDirtyFlags records what changed:
 * setViewModel sets 0x2, a change in the observed nickname field sets 0x1 through onFieldChange,
 * and invalidateAll sets 0x4. executeBindings takes and clears those flags under the lock, writes
 * the nickname into the EditText, and attaches the inverse watcher on a full invalidation. It
 * wires the save command whenever the model changed. Typing flows back the other way through
 * nameWatcher into viewModel.nickname.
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
import com.alnoren.government.merchant.ui.viewmodel.EditNameViewModel;

/**
 * Generated-form binding of activity_edit_merchant_name: the name field is two-way bound to
 * viewModel.nickname and the save button runs confirmCommand.
 */
public class EditNameBinding extends ActivityEditMerchantNameBinding {
    @NonNull
    private final TextView confirmText;
    // flag 0 (0x1L): viewModel.nickname, flag 1 (0x2L): viewModel, flag 2 (0x4L): all
    private long mDirtyFlags = -1L;

    /**
     * The inverse half of the two-way binding: on each text change it copies the EditText text
     * into viewModel.nickname. When there is no model or no nickname field, the text is dropped.
     */
    private final InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = ViewAdapter.getTextString(nameEditText);
            EditNameViewModel viewModel = EditNameBinding.this.viewModel;
            if (viewModel != null && viewModel.nickname != null) {
                viewModel.nickname.set(text);
            }
        }
    };

    public EditNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 1 is the name field and 2 the save text. No id map is passed, so every view
        // is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private EditNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: one observable, viewModel.nickname, is tracked in registration slot
        // 0.
        super(bindingComponent, root, 1, (EditText) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.nameEditText.setTag(null);
        this.confirmText = (TextView) bindings[2];
        this.confirmText.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass runs every step, including attaching nameWatcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x4 alone passes every check in executeBindings: each
            // mask (0x7, 0x4, 0x6) includes it.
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
            setViewModel((EditNameViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EditNameViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only registration slot 0 (the nickname field) notifying BR._all marks the text dirty;
        // anything else reports no change.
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
            // Copying and zeroing under the lock means a change flagged while the views update
            // triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditNameViewModel viewModel = this.viewModel;
        String nickname = null;
        BindingCommand confirmCommand = null;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> nicknameField = viewModel != null ? viewModel.nickname : null;
            // Moves the listener in slot 0 to the current model's nickname field; a null field
            // unregisters it.
            updateRegistration(0, nicknameField);
            nickname = nicknameField != null ? nicknameField.get() : null;
            // When only the text changed, dirtyFlags is 0x1 and 0x1 & 0x6 = 0. confirmCommand
            // stays null, and the click wiring below is skipped, so the existing click handler
            // stays in place.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                confirmCommand = viewModel.confirmCommand;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewAdapter.setText(this.nameEditText, nickname);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full invalidation, so one watcher is attached rather than a new one
            // after every edit.
            ViewAdapter.setTextWatcher(this.nameEditText, null, null, null, nameWatcher);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.confirmText, confirmCommand, false);
        }
    }
}
