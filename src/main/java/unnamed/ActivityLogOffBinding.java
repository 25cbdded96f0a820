/*
 * Declares the binding for the account_activity_log_off layout, exposing its check box and a
 * LogOffViewModel slot that a concrete subclass fills through setViewModel. Every inflate overload
 * ends in inflateInternal with that layout id, and the short ones supply DataBindingUtil's default
 * component. bind casts the result of ViewDataBinding.bind for the same layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.LogOffViewModel;

public abstract class ActivityLogOffBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * getViewModel returns this field; because setViewModel is abstract here, the subclass decides
   * how it is written.
   */
  protected LogOffViewModel viewModel;

  protected ActivityLogOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setViewModel(@Nullable LogOffViewModel viewModel);

  @Nullable
  public LogOffViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, root is null and attachToRoot false, so the inflated view comes back
    // detached.
    return ViewDataBinding.<ActivityLogOffBinding>inflateInternal(inflater, R.layout.account_activity_log_off, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogOffBinding>inflateInternal(inflater, R.layout.account_activity_log_off, root, attachToRoot, component);
  }

  public static ActivityLogOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogOffBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type, so view must be the root of an
    // account_activity_log_off layout.
    return (ActivityLogOffBinding)bind(component, view, R.layout.account_activity_log_off);
  }
}
