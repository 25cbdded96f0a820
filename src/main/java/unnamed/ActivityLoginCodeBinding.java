/*
 * Exposes typed references to the code-login screen's views and a bindable LoginViewModel, and
 * provides static factories for the account_activity_login_code layout. The views include the
 * agreement checkbox, the phone and code fields, the clear icon, the container and three text
 * views. Callers normally use the short inflate or bind overloads, which add DataBindingUtil's
 * default component and delegate to the deprecated overloads. setViewModel is abstract, so storing
 * and rebinding the model is left to the concrete subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.LoginViewModel;

public abstract class ActivityLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox agreementCheck;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected LoginViewModel viewModel;

  /**
   * The subclass passes views it has already located, and each kept view is stored once in a
   * public final field. Activities can then reach those views without calling findViewById.
   */
  protected ActivityLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox agreementCheck, EditText codeEdit, EditText phoneEdit,
      ImageView imageView, ImageView clearIcon, ConstraintLayout container,
      TextView loginText, TextView sendCodeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheck = agreementCheck;
    this.codeEdit = codeEdit;
    this.phoneEdit = phoneEdit;
    this.clearIcon = clearIcon;
    this.container = container;
    this.loginText = loginText;
    this.sendCodeText = sendCodeText;
    this.titleText = titleText;
  }

  @Nullable
  public LoginViewModel getViewModel() {
    // Null until a subclass writes the protected field.
    return viewModel;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates account_activity_login_code and returns the binding already typed
    // to this class. The view is added to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_login_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view is left detached and container layout params are not applied.
    return ViewDataBinding.inflateInternal(inflater, com.alnoren.government.account.R.layout.account_activity_login_code, null, false, component);
  }

  public static ActivityLoginCodeBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an account_activity_login_code layout, since
    // the lookup uses that layout id.
    return (ActivityLoginCodeBinding) ViewDataBinding.bind(component, view, com.alnoren.government.account.R.layout.account_activity_login_code);
  }
}
