/*
 * Binds the modify-phone layout, passing tv_phone to ModifyPhoneOneBinding and attaching the view
 * model's nextCommand as the click command of mSubmitView. mDirtyFlags uses 0x1 for a new view
 * model and 0x2 for a full invalidation. setViewModel and invalidateAll set their bit and request
 * a rebind, and executeBindings clears the flags under the lock before applying the command.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.ModifyPhoneOneViewModel;
import com.alnoren.government.account.BR;

public class ModifyPhoneOneBinding2 extends ModifyPhoneOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_phone, 2);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView mSubmitView;

    public ModifyPhoneOneBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 and 1 are the tagged root layout and submit view, and 2 is tv_phone
        // located by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModifyPhoneOneBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are bound, so zero registration slots are reserved.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mSubmitView = (TextView) bindings[1];
        this.mSubmitView.setTag(null);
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
                // Called from the constructor, this replaces the all-ones initial value with 0x2
                // so the first pass attaches the command.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModifyPhoneOneViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model passes a null command instead of reading nextCommand; either bit
            // 0x1 or 0x2 reaches this line, since both fall in the 0x3 mask.
            CommandBindingAdapter.onClickCommand(this.mSubmitView, (viewModel != null) ? viewModel.nextCommand : null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setViewModel(@Nullable ModifyPhoneOneViewModel viewModel) {
            this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false, and a mismatched value throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ModifyPhoneOneViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }
}
