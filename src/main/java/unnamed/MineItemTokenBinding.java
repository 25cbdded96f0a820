/*
 * Abstract data-binding class for the mine_item_token layout. It exposes no views and holds a
 * single TokenItemViewModel slot named itemViewModel. The inflate and bind overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.mine_item_token and cast
 * the result. The shorter overloads default the component to
 * DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.TokenItemViewModel;

public abstract class MineItemTokenBinding extends ViewDataBinding {

  protected TokenItemViewModel itemViewModel;

  /**
   * Takes no view arguments because this class keeps no view fields.
   */
  protected MineItemTokenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The setter is left to a subclass. getItemViewModel returns the protected field, which is null
   * until it is assigned.
   */
  public abstract void setItemViewModel(TokenItemViewModel itemViewModel);

  public TokenItemViewModel getItemViewModel() {
    return itemViewModel;
  }

  public static MineItemTokenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MineItemTokenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemTokenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (MineItemTokenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_token, root, attachToRoot, component);
  }

  @Deprecated
  public static MineItemTokenBinding inflate(LayoutInflater inflater,
      Object component) {
    // Uses a null parent with attachToRoot false, so the root view is left unattached.
    return (MineItemTokenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_token, null, false, component);
  }

  public static MineItemTokenBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemTokenBinding bind(View view, Object component) {
    // Reuses an inflated view; the view is expected to come from mine_item_token.
    return (MineItemTokenBinding) ViewDataBinding.bind(component, view, R.layout.mine_item_token);
  }
}
