/*
 * Abstract binding base for the theme detail item layout, carrying one bindable item view model
 * that the generated subclass sets through setItemViewModel. The static inflate and bind methods
 * create a binding or attach one to an existing view. The short forms supply DataBindingUtil's
 * default component to the deprecated forms, which call inflateInternal or bind with the fixed
 * mine_item_detail_theme layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.ThemeDetailItemViewModel;

/**
 * Binding for mine_item_detail_theme: a related collection with its picture and amount.
 */
public abstract class DetailThemeItemBindingBase extends ViewDataBinding {
  /**
   * Starts null, so getItemViewModel returns null until a model has been assigned.
   */
  @Bindable
  protected ThemeDetailItemViewModel itemViewModel;

  protected DetailThemeItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemViewModel(@Nullable ThemeDetailItemViewModel itemViewModel);

  @Nullable
  public ThemeDetailItemViewModel getItemViewModel() {
    return itemViewModel;
  }

  @NonNull
  public static DetailThemeItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailThemeItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailThemeItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params and the inflated view
    // is not added to it.
    return ViewDataBinding.<DetailThemeItemBindingBase>inflateInternal(inflater, R.layout.mine_item_detail_theme, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DetailThemeItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DetailThemeItemBindingBase>inflateInternal(inflater, R.layout.mine_item_detail_theme, null, false, component);
  }

  public static DetailThemeItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailThemeItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from mine_item_detail_theme; the lookup is keyed on
    // that layout id.
    return (DetailThemeItemBindingBase) bind(component, view, R.layout.mine_item_detail_theme);
  }
}
