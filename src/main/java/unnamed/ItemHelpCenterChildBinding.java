/*
 * Binding for the mine_item_help_center_child layout, holding one TextView and no view model. It
 * provides the usual factories: the inflate overloads create a fresh view, and bind wraps a view
 * that already exists. Each short overload adds DataBindingUtil's default component and delegates
 * to a deprecated overload that passes the layout id to ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.mine.R;

public abstract class ItemHelpCenterChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * The subclass supplies the located title view, and the remaining arguments go unchanged to
   * ViewDataBinding.
   */
  protected ItemHelpCenterChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static ItemHelpCenterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component so callers supply only the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHelpCenterChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, through the overload that uses a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpCenterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; the returned binding is typed to
    // this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_help_center_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHelpCenterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, container layout params are not applied.
    return ViewDataBinding.inflateInternal(inflater, com.alnoren.government.mine.R.layout.mine_item_help_center_child, null, false, component);
  }

  public static ItemHelpCenterChildBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHelpCenterChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of a mine_item_help_center_child layout, because the
    // lookup is keyed by that id.
    return (ItemHelpCenterChildBinding) ViewDataBinding.bind(component, view, com.alnoren.government.mine.R.layout.mine_item_help_center_child);
  }
}
