/*
 * Concrete binding for the equity list layout. The public constructor maps the layout's views into
 * an array. The private constructor casts slot 0 to the refresh layout and slot 1 to the list,
 * then marks everything dirty. The view model can be set through setViewModel or setVariable, but
 * executeBindings only clears the dirty flags, so nothing is written to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.equity.R;
import com.alnoren.government.equity.viewmodel.EquityListViewModel;
import com.alnoren.government.equity.BR;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EquityListBindingImpl extends EquityListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id.list to slot 1 of the array that mapBindings fills; slot 0 is the view cast below
     * to SmartRefreshLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
    }

    public EquityListBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EquityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        // Clears the tag left on the refresh layout, then setRootTag links root to this binding.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and overwrites it with
        // 0x2.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id held in BR.viewModel is accepted. Any other id returns false
        // and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((EquityListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable EquityListViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
