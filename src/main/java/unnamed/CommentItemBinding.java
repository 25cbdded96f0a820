/*
 * Data-binding class for a comment list item: it maps the item's avatar image, name, expandable
 * text, time and reply views into the parent binding's fields. It holds no variables, so a binding
 * pass only clears the dirty flag. Construction maps the views, tags the root and schedules a
 * first rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.galvirio.nft.common.widget.ExpandableTextView;
import com.alnoren.government.mine.R;

public class CommentItemBinding extends MineItemCommentsChildBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills, and the private
        // constructor casts bindings[1] to bindings[5] by these same indices. Slot 0 is the root
        // layout, which needs no id entry.
        sViewsWithIds = new SparseIntArray();
        CommentItemBinding.sViewsWithIds.put(R.id.iv_child, 1);
        CommentItemBinding.sViewsWithIds.put(R.id.tv_name, 2);
        CommentItemBinding.sViewsWithIds.put(R.id.tv_expand, 3);
        CommentItemBinding.sViewsWithIds.put(R.id.tv_time, 4);
        CommentItemBinding.sViewsWithIds.put(R.id.tv_reply, 5);
    }

    private final LinearLayout contentLayout;
    private long mDirtyFlags;

    public CommentItemBinding(final DataBindingComponent root, final View decorView) {
        // The size 6 covers the root at index 0 plus the five id-mapped views at indices 1 to 5.
        this(root, decorView, ViewDataBinding.mapBindings(root, decorView, 6, sIncludes, sViewsWithIds));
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
            // The layout binds no expressions, so a single dirty bit is enough; it keeps
            // hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so executing the bindings just clears the flags.
            this.mDirtyFlags = 0L;
        }
    }

    private CommentItemBinding(final DataBindingComponent root, final View decorView, final Object[] bindings) {
        super(root, decorView, 0, (ShapeableImageView)bindings[1], (ExpandableTextView)bindings[3], (TextView)bindings[2], (TextView)bindings[5], (TextView)bindings[4]);
        // -1 marks every bit dirty, and invalidateAll then narrows it to the single bit this
        // layout uses.
        this.mDirtyFlags = -1L;
        (this.contentLayout = (LinearLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(decorView);
        this.invalidateAll();
    }
}
