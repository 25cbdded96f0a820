/*
 * Abstract data binding for the bottom-select item text layout, which exposes no view fields and
 * carries only a SelectBottomItemViewModel. Its static factories either inflate the layout
 * resource or attach to an already inflated view and cast the result to this type. Each overload
 * without a component argument forwards DataBindingUtil's default component to its deprecated
 * twin, so every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete
 * subclass supplies setItemViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirio.nft.common.R;
import com.galvirio.nft.common.viewmodel.SelectBottomItemViewModel;

public abstract class CommonItemSelectBottomTextBinding extends ViewDataBinding {
    /**
     * Protected so the implementation of setItemViewModel can store it; getItemViewModel returns
     * it unchanged and is null until it is stored.
     */
    protected SelectBottomItemViewModel itemViewModel;

    public abstract void setItemViewModel(SelectBottomItemViewModel viewModel);

    /**
     * With no view fields to capture, only the component, root and local field count go to
     * ViewDataBinding.
     */
    protected CommonItemSelectBottomTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public SelectBottomItemViewModel getItemViewModel() {
        return this.itemViewModel;
    }

    public static CommonItemSelectBottomTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonItemSelectBottomTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CommonItemSelectBottomTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_item_select_bottom_text, root, attachToRoot, component);
    }

    public static CommonItemSelectBottomTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonItemSelectBottomTextBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and attachToRoot false, so the root comes back detached for the caller to
        // place.
        return (CommonItemSelectBottomTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_item_select_bottom_text, null, false, component);
    }

    public static CommonItemSelectBottomTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonItemSelectBottomTextBinding bind(View view, Object component) {
        // Attaches a binding to a view already inflated from this layout rather than inflating a
        // new one.
        return (CommonItemSelectBottomTextBinding) ViewDataBinding.bind(component, view, R.layout.common_item_select_bottom_text);
    }
}
