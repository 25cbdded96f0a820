package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for common_item_settings_layout, one row of a settings list: a title (typeName), a
 * value on the right (remark) and a command run when the row is tapped (clickListener).
 */
public abstract class SettingsItemBinding extends ViewDataBinding {

    @Bindable
    protected BindingCommand clickListener;

    @Bindable
    protected String typeName;

    @Bindable
    protected String remark;

    protected SettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClickListener(@Nullable BindingCommand clickListener);

    public abstract void setTypeName(@Nullable String typeName);

    public abstract void setRemark(@Nullable String remark);
}
