/*
 * Abstract binding base for the account-settings layout. It only stores the bindable view model,
 * leaves setViewModel to a subclass, and offers static helpers that inflate or bind the layout
 * with the default binding component.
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

import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.AccountSettingsViewModel;

/**
 * Binding for account_activity_account_settings. No view is reached by id; AccountSettingsBinding
 * implements setViewModel.
 */
public abstract class AccountSettingsBaseBinding extends ViewDataBinding {
  @Bindable
  protected AccountSettingsViewModel viewModel;

  /**
   * Passes the number of observed fields straight to ViewDataBinding; there are no view fields to
   * assign.
   */
  protected AccountSettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public AccountSettingsViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable AccountSettingsViewModel viewModel);

  @NonNull
  public static AccountSettingsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both inflate paths share
    // one call into inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountSettingsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_account_settings, root, attachToRoot, component);
  }

  public static AccountSettingsBaseBinding bind(@NonNull View view) {
    // Binds an already inflated view; the cast returns the layout's generated binding as this base
    // type.
    return (AccountSettingsBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.account_activity_account_settings);
  }
}
