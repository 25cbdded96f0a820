/*
 * Keeps the real-name form in step with RealNameAuthenticationViewModel. setViewModel and changes
 * to the watched authInProgress set dirty bits, and requestRebind leads to executeBindings.
 * executeBindings clears the bits and re-runs only the blocks they select. The enabled state of
 * the two EditTexts and the submit button's visibility follow authInProgress. The text-change and
 * click commands are re-attached only when the view model changes or on a full rebind.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.account.BR;
import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.RealNameAuthenticationViewModel;

/**
 * Binding of account_activity_real_name_authentication: the name and ID-number fields feed the
 * view model; while authInProgress is false (viewing stored data) they are read-only and the
 * submit button is hidden. Dirty bits: 0x1 authInProgress, 0x2 viewModel, 0x4 full rebind.
 */
public class RealNameAuthenticationBindingImpl extends RealNameAuthenticationBinding {

    /**
     * Gives tv_phone slot 3 of the bindings array. mapBindings fills five slots: 0 root, 1 ID-card
     * field, 2 name field, 3 phone, 4 submit.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView submitButton;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public RealNameAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RealNameAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the only observable watched, the authInProgress
        // ObservableBoolean.
        super(bindingComponent, root, 1, (EditText) bindings[1], (EditText) bindings[2], (TextView) bindings[3]);
        // Clears the binding tags the layout put on these views once they are mapped.
        this.idCardEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton = (TextView) bindings[4];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone matches both masks in executeBindings (0x7 and 0x6), so a full rebind runs
            // every block.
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
            setViewModel((RealNameAuthenticationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RealNameAuthenticationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than binding at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications for slot 0 count: ObservableBoolean reports BR._all.
        // Setting only 0x1 later re-runs the enabled/visibility block but not the command block.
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
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RealNameAuthenticationViewModel viewModel = this.mViewModel;
        ObservableBoolean authInProgress = null;
        boolean editable = false;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                authInProgress = viewModel.authInProgress;
            }
            // Moves the slot 0 listener to the current authInProgress, or drops it when there is
            // none. A null view model leaves editable false: fields disabled, submit GONE.
            updateRegistration(0, authInProgress);
            if (authInProgress != null) {
                editable = authInProgress.get();
            }
            this.idCardEdit.setEnabled(editable);
            this.nameEdit.setEnabled(editable);
            this.submitButton.setVisibility(editable ? View.VISIBLE : View.GONE);
        }
        // Bits 0x2 or 0x4 only: toggling authInProgress (0x1) does not add the text-change
        // listeners again.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.addTextChangedListener(this.idCardEdit, viewModel == null ? null : viewModel.idCardChangeCommand);
            ViewAdapter.addTextChangedListener(this.nameEdit, viewModel == null ? null : viewModel.realNameChangeCommand);
            ViewAdapter.onClickCommand(this.submitButton, viewModel == null ? null : viewModel.submitCommand, false);
        }
    }
}
