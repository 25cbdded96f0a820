/*
 * Binds a layout made of a single RecyclerView, which mapBindings finds as the root in slot 0 and
 * hands to HomepageCollectionsBaseBinding. No expressions are bound: executeBindings only clears
 * mDirtyFlags. setViewModel stores the view model without marking anything dirty or scheduling a
 * rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.mine.ui.viewmodel.HomepageCollectionsListViewModel;
import com.alnoren.government.mine.BR;

public class HomepageCollectionsListBinding extends HomepageCollectionsBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public HomepageCollectionsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id map, since the only captured view is the root itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HomepageCollectionsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        recyclerView.setTag(null);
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
                // 0x2 is the only flag ever set; it just makes hasPendingBindings report true
                // until the next executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is read from the view model, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setViewModel(@Nullable HomepageCollectionsListViewModel viewModel) {
            this.viewModel = viewModel;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((HomepageCollectionsListViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

}
