/*
 * Puts the three child views of an information-bulletin row and its root, found by id, into the
 * fields of EquityItemInformationBulletinBinding, and keeps the dirty-flag bookkeeping that
 * ViewDataBinding requires. No variable or observable is bound, so setVariable rejects every id
 * and executeBindings only clears the pending flag that the constructor's invalidateAll set.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of equity_item_information_bulletin; it has no variables (the adapter fills the views).
 */
public class ItemInformationBulletinBinding extends EquityItemInformationBulletinBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings: the root sits in slot 0 and these three ids in slots 1–3,
     * giving the array size 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.alnoren.government.equity.R.id.iv_cover, 1);
        sViewsWithIds.put(com.alnoren.government.equity.R.id.tv_title, 2);
        sViewsWithIds.put(com.alnoren.government.equity.R.id.tv_desc, 3);
    }

    private long mDirtyFlags = -1L;

    public ItemInformationBulletinBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemInformationBulletinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are passed in the parent constructor's parameter order, not slot order: slot 3
        // (tv_desc) goes before slot 2 (tv_title), so reordering them hands views to the wrong
        // fields.
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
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
