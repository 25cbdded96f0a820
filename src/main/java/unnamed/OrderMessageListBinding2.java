/*
 * Data-binding class for an order message list: it binds a SmartRefreshLayout root and a
 * RecyclerView into the parent binding. It accepts a view model through setVariable but only
 * stores it. Binding passes only clear the dirty flags, so the view model is never pushed into the
 * views here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.mine.BR;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.OrderMessageListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderMessageListBinding2 extends OrderMessageListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The list takes slot 1 and the root refresh layout takes slot 0, which fits the array
        // size 2 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        OrderMessageListBinding2.sViewsWithIds.put(R.id.list, 1);
    }

    private long mDirtyFlags;

    public OrderMessageListBinding2(final DataBindingComponent root, final View decorView) {
        this(root, decorView, ViewDataBinding.mapBindings(root, decorView, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 acts as the invalidate-all flag. setViewModel marks no bit, so only this
            // call and the constructor make bindings pending.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        boolean variableSet = true;
        // Any variable id other than BR.viewModel returns false, telling the caller this layout
        // does not declare it. An object of another type would fail the cast.
        if (BR.viewModel == variableId) {
            this.setViewModel((OrderMessageListViewModel)object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final OrderMessageListViewModel viewModel) {
        // The view model is assigned without marking a dirty bit or requesting a rebind, so the
        // views do not change when it is set.
        this.viewModel = viewModel;
    }

    private OrderMessageListBinding2(final DataBindingComponent root, final View decorView, final Object[] bindings) {
        super(root, decorView, 0, (RecyclerView)bindings[1], (SmartRefreshLayout)bindings[0]);
        // -1 starts with all bits dirty until invalidateAll sets the flags to 2.
        this.mDirtyFlags = -1L;
        this.refreshLayout.setTag((Object)null);
        this.setRootTag(decorView);
        this.invalidateAll();
    }
}
