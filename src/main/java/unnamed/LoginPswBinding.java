/*
 * Abstract binding for the password-login screen: it holds the eight views that have ids as final
 * fields, plus a bindable LoginViewModel that subclasses set through setViewModel. The static
 * inflate methods create the layout and its binding in one step, while bind wraps a view already
 * inflated from the same layout. Both use DataBindingUtil's default component unless one is
 * passed.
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

/**
 * Binding for account_activity_login_psw. The fields hold the views that have ids; LoginBinding
 * implements setViewModel.
 */
public abstract class LoginPswBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox agreementCheck;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView btnPswLogin;

  @Bindable
  protected LoginViewModel viewModel;

  /**
   * The views arrive already looked up by the concrete subclass and stay fixed for the binding's
   * life.
   */
  protected LoginPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox agreementCheck, EditText etPassword, EditText etPhone, ImageView logoImage,
      ImageView ivClose, ConstraintLayout container, TextView agreementText, TextView btnPswLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheck = agreementCheck;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.logoImage = logoImage;
    this.ivClose = ivClose;
    this.container = container;
    this.agreementText = agreementText;
    this.btnPswLogin = btnPswLogin;
  }

  @Nullable
  public LoginViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Implementations store the model in viewModel, which getViewModel returns; it stays null until
   * set.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @NonNull
  public static LoginPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_login_psw, root, attachToRoot, component);
  }

  public static LoginPswBinding bind(@NonNull View view) {
    // The cast assumes the binding created for this layout is a LoginPswBinding.
    return (LoginPswBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.account_activity_login_psw);
  }
}
