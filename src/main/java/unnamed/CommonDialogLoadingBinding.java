/*
 * Binds the common loading-dialog layout, which exposes no child views and no view model, so the
 * binding only gives access to its root. Overloads without a component use DataBindingUtil's
 * default one and forward to ViewDataBinding.bind or inflateInternal with
 * R.layout.common_dialog_loading.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirio.nft.common.R;

public abstract class CommonDialogLoadingBinding extends ViewDataBinding {
  protected CommonDialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static CommonDialogLoadingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonDialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is also added to root; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogLoadingBinding bind(View view, Object component) {
    return (CommonDialogLoadingBinding)bind(component, view, R.layout.common_dialog_loading);
  }

  @Deprecated
  public static CommonDialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (CommonDialogLoadingBinding)inflateInternal(inflater, R.layout.common_dialog_loading, root, attachToRoot, component);
  }

  public static CommonDialogLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogLoadingBinding inflate(LayoutInflater inflater, Object component) {
    // Uses no parent, so the root's layout params are dropped until it is added to a container.
    return (CommonDialogLoadingBinding)inflateInternal(inflater, R.layout.common_dialog_loading, null, false, component);
  }
}
