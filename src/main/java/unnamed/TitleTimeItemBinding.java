/*
 * Binds a title-and-time row: mapBindings captures the LinearLayoutCompat root in slot 0 and the
 * tv_title and tv_time views in slots 1 and 2, which go to TitleTimeBaseBinding. No expressions
 * are bound, so mDirtyFlags only records the invalidate-all bit 0x1 and executeBindings simply
 * clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.mine.R;

public class TitleTimeItemBinding extends TitleTimeBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mRootView;

    public TitleTimeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleTimeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives tv_time's view from slot 2 first and tv_title's view from
        // slot 1 second.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRootView = (LinearLayoutCompat) bindings[0];
        this.mRootView.setTag(null);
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
                // 0x1 is the only flag; hasPendingBindings stays true from here until
                // executeBindings zeroes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no local field id matches and the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and ignores the value, as this binding has no variables
        // to store.
        boolean variableSet = true;
            return variableSet;
    }

}
