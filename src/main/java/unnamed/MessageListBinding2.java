/*
 * Binds the message list layout. The root pull-to-refresh container and the list found by id are
 * handed to MessageListBinding, and the view model is only stored. With no observed fields and no
 * bound values, each rebind only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.mine.BR;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.MessageListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageListBinding2 extends MessageListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps the list id to slot 1 of the mapped view array; slot 0 is the root view, which the
        // constructor passes as the refresh layout.
        sparseIntArray.put(R.id.list, 1);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag used; any nonzero value keeps hasPendingBindings true until
            // executeBindings clears it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public MessageListBinding2(DataBindingComponent fVar, View view) {
        this(fVar, view, ViewDataBinding.mapBindings(fVar, view, 2, sIncludes, sViewsWithIds));
    }

    private MessageListBinding2(DataBindingComponent fVar, View view, Object[] objArr) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(fVar, view, 0, (RecyclerView) objArr[1], (SmartRefreshLayout) objArr[0]);
        this.mDirtyFlags = -1L;
        this.refreshLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((MessageListViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(MessageListViewModel messageListViewModel) {
        // Stores the model without setting flags or requesting a rebind; executeBindings never
        // reads it.
        this.viewModel = messageListViewModel;
    }
}
