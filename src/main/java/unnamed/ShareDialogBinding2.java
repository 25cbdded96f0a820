/*
 * Maps a layout of thirteen views into a binding that has no variables and observes no data. A
 * static id table assigns twelve views to slots 1–12, the root takes slot 0, and the private
 * constructor hands the twelve views to the base class. Binding passes only clear the single dirty
 * flag.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alnoren.government.mine.R;

public class ShareDialogBinding2 extends BaseShareDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads. Each view id maps to its slot in the array that
        // mapBindings fills; for example, R.id.iv_qr_code goes to slot 9 and R.id.tv_cancel to
        // slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.download, 1);
        sViewsWithIds.put(R.id.ll_share, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_like, 5);
        sViewsWithIds.put(R.id.tv_fans, 6);
        sViewsWithIds.put(R.id.tv_name2, 7);
        sViewsWithIds.put(R.id.tv_sign, 8);
        sViewsWithIds.put(R.id.iv_qr_code, 9);
        sViewsWithIds.put(R.id.ll_weixin, 10);
        sViewsWithIds.put(R.id.ll_qq, 11);
        sViewsWithIds.put(R.id.tv_cancel, 12);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public ShareDialogBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus the twelve ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ShareDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views ordered by id name (download, iv_head, iv_qr_code,
        // ll_qq, ll_share, and so on), not by slot, so each argument looks up its slot in the
        // table. Changing either list means keeping the two in step.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
                 (com.google.android.material.imageview.ShapeableImageView) bindings[3],
                 (android.widget.ImageView) bindings[9],
                (android.widget.LinearLayout) bindings[11],
                (androidx.cardview.widget.CardView) bindings[2],
                (android.widget.LinearLayout) bindings[10],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[8]);
        // The root LinearLayout comes from slot 0, and only its tag is cleared; the other views
        // were found through the id table.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag, because there is no data to track separately.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable as accepted without storing or using it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag; no view values are written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
