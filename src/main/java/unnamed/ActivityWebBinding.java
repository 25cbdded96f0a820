/*
 * Binds the R.layout.mine_activity_web layout and exposes its WebView; unlike the other bindings
 * here it declares no view model variable. The overloads without a component use DataBindingUtil's
 * default one and forward to ViewDataBinding.bind or inflateInternal, casting the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.mine.R;

public abstract class ActivityWebBinding extends ViewDataBinding {
  /**
   * The page view from the layout; its settings, clients and URL loading are left to whoever holds
   * the binding.
   */
  public final WebView webView;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public static ActivityWebBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding which binding to build for the given view; the cast
    // assumes the result is of this class.
    return (ActivityWebBinding)bind(component, view, R.layout.mine_activity_web);
  }

  @Deprecated
  public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityWebBinding)inflateInternal(inflater, R.layout.mine_activity_web, root, attachToRoot, component);
  }

  public static ActivityWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityWebBinding)inflateInternal(inflater, R.layout.mine_activity_web, null, false, component);
  }
}
