/*
 * Connects a layout whose root is a RecyclerView to a HelpCenterViewModel without binding any
 * data. The view model is only stored, no field is observed, and each binding pass simply clears
 * the dirty flags.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnoren.government.mine.BR;

public class HelpCenterBinding extends BaseHelpCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * One slot, which holds the root RecyclerView itself.
     */
    public HelpCenterBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this (bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));

    }

    private HelpCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has an id to handle. The RecyclerView from
        // slot 0 is passed to the base class.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );

        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets bit 1 (0x2) and schedules a pass that only clears that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.alnoren.government.mine.ui.viewmodel.HelpCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnoren.government.mine.ui.viewmodel.HelpCenterViewModel ViewModel) {
        // Only stores the view model: no dirty bit is set and no rebind is requested, because no
        // view reads from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound. Clearing the flags is what makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
