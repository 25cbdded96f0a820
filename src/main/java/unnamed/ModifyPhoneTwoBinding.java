/*
 * Binds the second phone-change screen to a ModifyPhoneTwoViewModel. Only the next button is
 * wired, to the model's nextCommand; the phone text view is exposed but gets no binding. Setting
 * the model sets bit 0x1 and schedules executeBindings, which clears the flags under the lock and
 * attaches the click command again. No observable is registered, so changes inside the model never
 * cause a rebind.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.account.BR;
import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.ModifyPhoneTwoViewModel;

/**
 * Binding of account_activity_modify_phone_two (the mapper builds this class itself): textView
 * shows the bound number, the button goes on to step three. Dirty bits: 0x1 viewModel, 0x2 full
 * rebind.
 */
public class ModifyPhoneTwoBinding extends ViewDataBinding {

    /**
     * tv_phone has no binding expression and so no tag, which is why it is mapped by id into slot
     * 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone, 2);
    }

    @NonNull
    public final TextView textView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView nextButton;

    @Bindable
    protected ModifyPhoneTwoViewModel viewModel;

    private long mDirtyFlags = -1L;

    public ModifyPhoneTwoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the next button and the phone text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ModifyPhoneTwoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton = (TextView) bindings[1];
        this.nextButton.setTag(null);
        // Found by id, so it has no binding tag to clear.
        this.textView = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public ModifyPhoneTwoViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit, which the 0x3 mask covers.
            mDirtyFlags = 0x2L;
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
            setViewModel((ModifyPhoneTwoViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ModifyPhoneTwoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and clear under the lock; a setViewModel that runs during binding sets a new
            // bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Reads the field directly; with no model the adapter receives a null command.
            ViewAdapter.onClickCommand(this.nextButton, viewModel == null ? null : viewModel.nextCommand, false);
        }
    }
}
