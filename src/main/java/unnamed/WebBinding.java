/*
 * Binds a layout that holds only a root LinearLayout and a WebView. The constructor maps both
 * views, passes the WebView to ActivityWebBinding and marks the binding dirty. invalidateAll sets
 * one dirty bit and requests a rebind, and executeBindings clears it. No variable or observed
 * field ever sets the bit again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.mine.R;

/**
 * Generated form of mine_activity_web's binding: the page view only.
 */
public class WebBinding extends ActivityWebBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 of the bindings array is the root, so the WebView's id is given slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits start set, so the binding counts as pending even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public WebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: bindings[0] is the root LinearLayout and bindings[1] is the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private WebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed fields passed to ViewDataBinding, since this layout watches
        // none.
        super(bindingComponent, root, 0
                , (WebView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough: hasPendingBindings reports true until executeBindings resets
            // the flags to 0.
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
        // The layout declares no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views; clearing the flags is the whole rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
