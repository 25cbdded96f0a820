/*
 * Binds a list-item layout whose root and five id-found views are passed to the superclass. It
 * holds no variables and observes nothing, so its binding pass only clears the dirty word. The
 * constructor maps the views, marks the binding dirty and schedules a pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMessageBinding extends MineItemFollowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 come from these ids; slot 0 is the root layout read in the private
        // constructor.
        sViewsWithIds.put(com.alnoren.government.mine.R.id.iv_logo, 1);
        sViewsWithIds.put(com.alnoren.government.mine.R.id.tv_name, 2);
        sViewsWithIds.put(com.alnoren.government.mine.R.id.tv_time, 3);
        sViewsWithIds.put(com.alnoren.government.mine.R.id.tv_follow, 4);
        sViewsWithIds.put(com.alnoren.government.mine.R.id.iv_msg, 5);
    }

    private long mDirtyFlags;

    private final androidx.appcompat.widget.LinearLayoutCompat mRootLayout;

    public ItemMessageBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 6 covers slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so nothing ever reaches onFieldChange with a field to
        // handle.
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.mRootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mRootLayout.setTag(null);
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
            // 0x1 is the only bit this class sets; while it is pending, hasPendingBindings returns
            // true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing is read or written to views, so the pass consists only of clearing the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
