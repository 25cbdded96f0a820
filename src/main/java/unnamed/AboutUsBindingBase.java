/*
 * Abstract base for the about-us layout binding. It holds the about-text and version views and the
 * bindable view model. Its static inflate and bind helpers go through ViewDataBinding with the
 * default binding component, so callers get the generated subclass without naming it. The subclass
 * supplies setViewModel and the rebinding logic.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.AboutUsViewModel;

/**
 * Binding for mine_activity_about_us: the about text, the version and the update check row.
 */
public abstract class AboutUsBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView versionText;

  @Bindable
  protected AboutUsViewModel viewModel;

  /**
   * The local field count is passed through to ViewDataBinding; the two views arrive already found
   * by the subclass's view mapping.
   */
  protected AboutUsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText,
      TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.versionText = versionText;
  }

  public abstract void setViewModel(@Nullable AboutUsViewModel viewModel);

  @Nullable
  public AboutUsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AboutUsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutUsBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads call inflateInternal with the layout resource; the other overloads
    // delegate to them with the default component.
    return ViewDataBinding.<AboutUsBindingBase>inflateInternal(inflater, R.layout.mine_activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AboutUsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AboutUsBindingBase>inflateInternal(inflater, R.layout.mine_activity_about_us, null, false, component);
  }

  public static AboutUsBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUsBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from mine_activity_about_us.
    return (AboutUsBindingBase) bind(component, view, R.layout.mine_activity_about_us);
  }
}
