/*
 * Abstract data-binding class for a layout holding a web view, with no bindable variable and no
 * view fields. The bind overloads wrap a root that is already inflated, and the inflate overloads
 * build a new tree. All of them use the same layout resource and fall back to the default binding
 * component when none is passed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.mine.R;

public abstract class MineActivityBoxWebViewBinding extends ViewDataBinding {

  protected MineActivityBoxWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static MineActivityBoxWebViewBinding bind(@NonNull View view) {
    // The view should be the root inflated from this layout, so that the lookup by layout id
    // matches.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static MineActivityBoxWebViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (MineActivityBoxWebViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.mine_activity_box_web_view);
  }

  @NonNull
  public static MineActivityBoxWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A root with attachToRoot false only provides layout parameters, and the tree is returned
    // without being attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityBoxWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBoxWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false, so the result is detached.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MineActivityBoxWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MineActivityBoxWebViewBinding)inflateInternal(inflater, R.layout.mine_activity_box_web_view, root, attachToRoot, bindingComponent);
  }
}
