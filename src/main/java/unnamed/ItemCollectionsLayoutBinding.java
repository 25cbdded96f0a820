/*
 * Concrete binding for the collections item layout. mapBindings finds the root (slot 0) and nine
 * id-only views (slots 1 to 9), and all ten are passed, in the superclass constructor's order, to
 * CollectionsItemBinding. Nothing is observed: the local field count is 0, onFieldChange always
 * returns false, and setItemViewModel only stores its argument without dirtying or rebinding
 * anything. executeBindings just clears the flags set by the constructor's invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.alnoren.government.collections.R;
import com.alnoren.government.collections.ui.viewmodel.CollectionsListItemViewModel;
import com.alnoren.government.collections.BR;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Generated-style impl of collections_item_collections_layout; the item view model binds no
 * expression (the rows are filled by CollectionsListAdapter).
 */
public class ItemCollectionsLayoutBinding extends CollectionsItemBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ids take slots 1 to 9, so the array needs 10 slots with the root at 0; the slot
        // numbers must agree with the casts in the constructor below.
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.iv_trans, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_price_1, 5);
        sViewsWithIds.put(R.id.tv_send, 6);
        sViewsWithIds.put(R.id.tv_synthesis, 7);
        sViewsWithIds.put(R.id.tv_tag, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
    }

    private long mDirtyFlags = -1L;

    public ItemCollectionsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // null is passed for included layouts, since the layout includes none.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemCollectionsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor: the root LinearLayoutCompat
        // from slot 0 goes third, after the logo and the iv_trans image, and the seven text views
        // follow in slot order.
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[1], (ImageView) bindings[2],
                (LinearLayoutCompat) bindings[0], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9]);
        // Only the root is cleared, because it is the one view found through the binding tag
        // rather than through an id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This bit only keeps hasPendingBindings true until the first pass clears it.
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
        if (BR.itemViewModel == variableId) {
            setItemViewModel((CollectionsListItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItemViewModel(@Nullable CollectionsListItemViewModel itemViewModel) {
        // No dirty bit or rebind is raised, because no view reads from the item view model.
        this.itemViewModel = itemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so a pass only resets the pending state.
            mDirtyFlags = 0;
        }
    }
}
