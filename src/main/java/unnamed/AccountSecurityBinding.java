/*
 * Abstract data-binding class for the account security layout. All the static bind and inflate
 * overloads lead to two library calls that use the same layout resource. The generated subclass
 * supplies setViewModel. Callers either inflate a new view tree or wrap one already inflated from
 * that layout, then give it a view model that getViewModel reads back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.AccountSecurityViewModel;

public abstract class AccountSecurityBinding extends ViewDataBinding {

  @Bindable
  protected AccountSecurityViewModel viewModel;

  protected AccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView contactService) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the app-wide default binding component, and the view must come from the account security
   * layout for the cast to hold.
   */
  public static AccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static AccountSecurityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AccountSecurityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.account_activity_account_security);
  }

  @NonNull
  public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the new tree is returned
    // without being attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated tree has no parent layout parameters and the
    // caller must add it.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AccountSecurityBinding)inflateInternal(inflater, R.layout.account_activity_account_security, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public AccountSecurityViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable AccountSecurityViewModel viewModel);
}
