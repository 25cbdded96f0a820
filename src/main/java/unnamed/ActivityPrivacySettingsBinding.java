/*
 * Typed binding handle for account_activity_privavy_settings. It keeps the two switches, their two
 * labels and the view model, and its static inflate and bind methods hand the layout id to
 * ViewDataBinding. The three-argument inflate fills in the default component, and bind always uses
 * the default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.PrivacySettingsViewModel;

/**
 * Binding for account_activity_privavy_settings. The fields hold the views that have ids;
 * PrivacySettingsBinding implements setViewModel.
 */
public abstract class ActivityPrivacySettingsBinding extends ViewDataBinding {
  @NonNull
  public final Switch assetShowSwitch;

  @NonNull
  public final Switch personalShowSwitch;

  @NonNull
  public final TextView personalShowText;

  @NonNull
  public final TextView assetShowText;

  @Bindable
  protected PrivacySettingsViewModel viewModel;

  /**
   * Arguments are taken by position: two Switch and two TextView parameters share a type, so
   * swapping a pair still compiles but attaches the wrong view to a field.
   */
  protected ActivityPrivacySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch assetShowSwitch,
      Switch personalShowSwitch,
      TextView personalShowText,
      TextView assetShowText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetShowSwitch = assetShowSwitch;
    this.personalShowSwitch = personalShowSwitch;
    this.personalShowText = personalShowText;
    this.assetShowText = assetShowText;
  }

  @Nullable
  public PrivacySettingsViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable PrivacySettingsViewModel viewModel);

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The binding type is inferred from the return type, so no explicit type argument is written
    // here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_privavy_settings, root, attachToRoot, component);
  }

  public static ActivityPrivacySettingsBinding bind(@NonNull View view) {
    // Passes the default component straight to ViewDataBinding.bind; this class has no bind
    // overload that takes a component.
    return (ActivityPrivacySettingsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.account_activity_privavy_settings);
  }
}
