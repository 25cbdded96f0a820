/*
 * Binding for the share dialog layout with no variables or observed fields. It maps nine views by
 * id (back, download, share area, cover, more, QR code, two share targets, cancel) plus the root
 * from its tag. executeBindings only clears the flag, so content and click handling come from the
 * code that holds the binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.mine.R;

public class ShareDialogBinding extends ShareCollectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout llRoot;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take indices 1 to 9. Index 0 is the root linear layout.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.download, 2);
        sViewsWithIds.put(R.id.ll_share, 3);
        sViewsWithIds.put(R.id.iv_cover, 4);
        sViewsWithIds.put(R.id.tv_more, 5);
        sViewsWithIds.put(R.id.iv_qr_code, 6);
        sViewsWithIds.put(R.id.ll_weixin, 7);
        sViewsWithIds.put(R.id.ll_qq, 8);
        sViewsWithIds.put(R.id.tv_cancel, 9);
    }

    public ShareDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ShareDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not index order. For example,
        // bindings[2] (download) comes first and bindings[1] (back) second.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
        );
        // -1 is narrowed to 1 by invalidateAll, which also requests the first pass.
        this.mDirtyFlags = -1L;
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // The single bit 1 is the whole pending state. executeBindings resets it to 0.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }
}
