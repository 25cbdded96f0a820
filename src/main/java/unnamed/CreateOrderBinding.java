/*
 * Binds the create-order layout. It places the views found by binding tag or by id into the
 * PayWithScanBinding fields, and attaches two click commands from CreateOrderViewModel:
 * wechatPayCommand on mLayoutAmount and alipayPayCommand on mLayoutTime. State lives in
 * mDirtyFlags, where bit 0x1 means the view model changed and 0x2 means everything must rebind.
 * setViewModel and invalidateAll set bits and request a rebind, and executeBindings consumes them
 * under the instance lock.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.alnoren.government.merchant.R;
import com.alnoren.government.merchant.ui.viewmodel.CreateOrderViewModel;
import com.alnoren.government.merchant.BR;

public class CreateOrderBinding extends PayWithScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the array built by mapBindings; slots 0 to 2 hold the tagged
     * layouts kept in this class, and slots 3 to 9 hold the id-only views handed to the base
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.tv_order_title, 4);
        sViewsWithIds.put(R.id.tv_order_num, 5);
        sViewsWithIds.put(R.id.tv_order_amount, 6);
        sViewsWithIds.put(R.id.tv_order_time, 7);
        sViewsWithIds.put(R.id.tv_order_des, 8);
        sViewsWithIds.put(R.id.tv_order_sn, 9);
    }
    // views
    @NonNull
    private final LinearLayout mLayoutCover;
    @NonNull
    private final LinearLayout mLayoutAmount;
    @NonNull
    private final LinearLayout mLayoutTime;

    public CreateOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 10-slot array, which the private
        // constructor then splits into typed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CreateOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        this.mLayoutCover = (LinearLayout) bindings[0];
        this.mLayoutCover.setTag(null);
        this.mLayoutAmount = (LinearLayout) bindings[1];
        this.mLayoutAmount.setTag(null);
        this.mLayoutTime = (LinearLayout) bindings[2];
        this.mLayoutTime.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first binding pass.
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
                // 0x2 is the invalidate-all bit; it falls inside the 0x3 mask in executeBindings,
                // so the click commands are reapplied on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no local field id matches and every change
        // notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        BindingCommand wechatPayCommand = null;
        BindingCommand alipayPayCommand = null;
        // Flags are copied and zeroed under the lock, so a setViewModel call made during binding
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateOrderViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model both commands stay null and are still passed to the adapter.
            if (viewModel != null) {
                // read viewModel.wechatPayCommand
                wechatPayCommand = viewModel.wechatPayCommand;
                // read viewModel.alipayPayCommand
                alipayPayCommand = viewModel.alipayPayCommand;
            }
            CommandBindingAdapter.onClickCommand(this.mLayoutAmount, wechatPayCommand, false);
            CommandBindingAdapter.onClickCommand(this.mLayoutTime, alipayPayCommand, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setViewModel(@Nullable CreateOrderViewModel viewModel) {
            this.viewModel = viewModel;
        synchronized(this) {
            // Example: after setViewModel the flags hold 0x1, and 0x1 & 0x3 is nonzero, so the
            // next executeBindings reloads both commands.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((CreateOrderViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

}
