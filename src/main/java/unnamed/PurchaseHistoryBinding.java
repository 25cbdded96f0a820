/*
 * Binds the purchase-history layout: the constructor passes the refresh layout at slot 0 and four
 * id-found views to the superclass. setViewModel keeps the given PurchaseHistoryViewModel in the
 * inherited viewModel field. No observable is registered and executeBindings only clears the dirty
 * word, so this class writes nothing from the view model into the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.mine.ui.viewmodel.PurchaseHistoryViewModel;
import com.alnoren.government.mine.BR;

public class PurchaseHistoryBinding extends ActivityPurchaseHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers, 1 to 4, must stay below the array size 5 passed to mapBindings.
        sViewsWithIds.put(com.alnoren.government.mine.R.id.tv_total_amount, 1);
        sViewsWithIds.put(com.alnoren.government.mine.R.id.ll_time, 2);
        sViewsWithIds.put(com.alnoren.government.mine.R.id.tv_time, 3);
        sViewsWithIds.put(com.alnoren.government.mine.R.id.list, 4);
    }

    private long mDirtyFlags;

    public PurchaseHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PurchaseHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; slot 0, the root, is cast to SmartRefreshLayout, so a root of
        // another type fails the cast with ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        // Clears the tag mapBindings used to find the root, and setRootTag then stores this
        // binding on it.
        this.refreshLayout.setTag(null);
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
            // 0x2 is the only bit this class sets; any non-zero word makes hasPendingBindings
            // return true until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Only BR.viewModel is accepted; another id returns false, and a value of the wrong
            // type fails the cast with ClassCastException.
            setViewModel((PurchaseHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PurchaseHistoryViewModel viewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no observed fields or bound expressions, the pass only resets the flag word.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
