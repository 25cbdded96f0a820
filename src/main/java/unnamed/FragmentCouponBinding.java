/*
 * Binding for the coupon list fragment. mapBindings fills six slots, and the five id slots become
 * the base class's views. They are passed in the base constructor's order: list 5, refresh layout
 * 4, time row 2, time text 3, count text 1. Slot 0 only has its tag cleared. The view model is
 * stored without a rebind, and executeBindings only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.merchant.BR;
import com.alnoren.government.merchant.R;
import com.alnoren.government.merchant.ui.viewmodel.OrderCouponsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Generated-form binding of fragment_coupon; it has no binding expressions.
 */
public class FragmentCouponBinding extends CouponFragmentBinding {
    /**
     * Id-to-slot map; the slots run 1 to 5, so the array given to mapBindings needs size 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_count, 1);
        sViewsWithIds.put(R.id.timePick, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.smartRefresh, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    private long mDirtyFlags = -1L;

    public FragmentCouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the element type in the layout; a mismatch throws ClassCastException
        // when the binding is created.
        super(bindingComponent, root, 0, (RecyclerView) bindings[5], (SmartRefreshLayout) bindings[4],
                (LinearLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets 0x2, so hasPendingBindings is true until the first executeBindings clears it.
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
            setViewModel((OrderCouponsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OrderCouponsViewModel viewModel) {
        // Only stores the model: no dirty bit or property notification follows, so this call
        // rebinds nothing.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered with field count 0, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
