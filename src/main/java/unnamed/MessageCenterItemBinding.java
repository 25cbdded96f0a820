/*
 * Binds one conversation row: the row's root and its five child views are located through
 * mapBindings and handed to ItemMessageCenterBinding's constructor, and this class then keeps the
 * dirty-flag state that ViewDataBinding asks for. Nothing is bound by expression, so setVariable
 * and onFieldChange reject everything and executeBindings only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.mine.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Generated form of mine_item_message_center's binding; MessageCenterAdapter fills the row.
 */
public class MessageCenterItemBinding extends ItemMessageCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 of the mapped array is the row's root and these ids take slots 1–5, so
        // mapBindings is asked for 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_topic, 5);
    }

    /**
     * Starts fully set, so the binding reports pending work until executeBindings first runs;
     * invalidateAll then resets it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public MessageCenterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MessageCenterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, matching the absence of any observable registration.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ShapeableImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
