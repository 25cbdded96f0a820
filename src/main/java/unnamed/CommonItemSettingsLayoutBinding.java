/*
 * Binds a settings row. Each of the three setters stores a value, sets its own dirty bit, notifies
 * listeners and requests a rebind. executeBindings then pushes only what changed: the command onto
 * the row's root and the two strings onto its text views. mapBindings finds the views only by
 * their binding tags, which fill slots 0 to 2. Nothing is observed, so onFieldChange returns false
 * for every field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvirio.nft.common.BR;

/**
 * Binding of common_item_settings_layout: the row's title, its remark and its click command.
 * Dirty bits: 0x1 clickListener, 0x2 typeName, 0x4 remark, 0x8 full rebind.
 */
public class CommonItemSettingsLayoutBinding extends SettingsItemBinding {

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    /**
     * Starts with all bits set, so the row counts as pending until invalidateAll sets only the
     * full-rebind bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public CommonItemSettingsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The ids map is null because no view here is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CommonItemSettingsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Returns true only for the three ids that this row binds, after passing the value to the
        // matching setter.
        if (BR.clickListener == variableId) {
            setClickListener((BindingCommand) variable);
        } else if (BR.typeName == variableId) {
            setTypeName((String) variable);
        } else if (BR.remark == variableId) {
            setRemark((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClickListener(@Nullable BindingCommand clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setTypeName(@Nullable String typeName) {
        this.typeName = typeName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.typeName);
        super.requestRebind();
    }

    @Override
    public void setRemark(@Nullable String remark) {
        this.remark = remark;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.remark);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is the clickListener bit plus full rebind: after setClickListener alone the flags
        // are 0x1, and 0x1 & 0x9 = 1, so only the click handler is reset; after invalidateAll, 0x8
        // passes all three tests.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView0, clickListener, false);
        }
        // 0xa is 0x2 | 0x8, so the title is set when typeName has changed or on a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewAdapter.setText(this.mboundView1, typeName);
        }
        // 0xc is 0x4 | 0x8, so the remark is set when it has changed or on a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.setText(this.mboundView2, remark);
        }
    }
}
