/*
 * Binding for the collections list fragment. Construction maps two slots, passes the list
 * RecyclerView in slot 1 to CollectionsListBinding, and clears the tag of slot 0. setViewModel
 * stores the model without setting a dirty bit or requesting a rebind, and executeBindings only
 * clears the flags. As a result, setting the model never changes any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.collections.R;
import com.alnoren.government.collections.ui.viewmodel.CollectionsListViewModel;
import com.alnoren.government.collections.BR;

/**
 * Generated-style impl of collections_fragment_collections_list; the view model binds no expression.
 */
public class FragmentCollectionsListBinding extends CollectionsListBinding {
    /**
     * Maps collections_list to slot 1; the array size 2 passed to mapBindings is one past that
     * slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.collections_list, 1);
    }

    /**
     * Starts with every bit set. invalidateAll replaces it with 0x2, and hasPendingBindings stays
     * true until executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public FragmentCollectionsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentCollectionsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setViewModel((CollectionsListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CollectionsListViewModel viewModel) {
        // No dirty bit, notifyPropertyChanged or rebind follows, so observers of BR.viewModel are
        // not told of the new model.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field count 0 means nothing is registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is all the pass does; afterwards hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
