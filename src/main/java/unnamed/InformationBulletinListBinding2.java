/*
 * Concrete binding for the information bulletin list: it maps the inflated views, keeps the view
 * model and tracks whether a rebind is pending. mapBindings fills two slots, with slot 0 holding
 * the root SmartRefreshLayout and slot 1 the RecyclerView registered in sViewsWithIds.
 * invalidateAll marks the binding dirty and requests a rebind. executeBindings then clears the
 * flag without writing any view-model data into the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.equity.R;
import com.alnoren.government.equity.viewmodel.InformationBulletinListViewModel;
import com.alnoren.government.equity.BR;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InformationBulletinListBinding2 extends InformationBulletinListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the view with id R.id.list into slot 1 of the array that mapBindings returns.
        sViewsWithIds.put(R.id.list, 1);
    }

    public InformationBulletinListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a two-element array, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private InformationBulletinListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        // The root's tag is cleared before setRootTag so the binding can record itself on the root
        // view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pass calls executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means an invalidation has happened since executeBindings last ran.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so a single bit is enough for
                // hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id equal to BR.viewModel is accepted. Any other id returns
        // false.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if variable is not an
            // InformationBulletinListViewModel; null passes through.
            setViewModel((InformationBulletinListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InformationBulletinListViewModel ViewModel) {
        // Only records the reference; it neither sets a dirty bit nor requests a rebind.
        mViewModel = ViewModel;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that hasPendingBindings and invalidateAll use, so the
            // three never see a half-updated flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
