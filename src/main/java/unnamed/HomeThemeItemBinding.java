/*
 * Abstract data-binding class for the home_item_theme layout that exposes only a category item
 * view model and no child views. The inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the shorter
 * overloads supply DataBindingUtil.getDefaultComponent(). A subclass assigns the model through
 * setItemViewModel, and getItemViewModel reads it back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.home.R;
import com.alnoren.government.home.ui.viewmodel.CategoryItemViewModel;

public abstract class HomeThemeItemBinding extends ViewDataBinding {

    protected CategoryItemViewModel itemViewModel;

    protected HomeThemeItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItemViewModel(CategoryItemViewModel itemViewModel);

    public CategoryItemViewModel getItemViewModel() {
        return itemViewModel;
    }

    public static HomeThemeItemBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeThemeItemBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<HomeThemeItemBinding>inflateInternal(inflater, R.layout.home_item_theme,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Passes a null parent and attachToRoot false, so the returned root is not attached to any
     * parent.
     */
    public static HomeThemeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeThemeItemBinding inflate(LayoutInflater inflater,
                                               Object bindingComponent) {
        return ViewDataBinding.<HomeThemeItemBinding>inflateInternal(inflater, R.layout.home_item_theme,
                null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout rather than creating a new one.
     */
    public static HomeThemeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeThemeItemBinding bind(View view, Object bindingComponent) {
        return (HomeThemeItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.home_item_theme);
    }
}
