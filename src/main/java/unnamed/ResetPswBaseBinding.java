/*
 * Holds the id-bearing views of account_activity_reset_psw: three input fields, the logo text, the
 * back button, the send-code button and the reset button. It also holds the bound
 * ResetPswViewModel. inflate and bind both resolve through ViewDataBinding with that layout id and
 * the default component. Applying the model to the views is left to a concrete setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.ResetPswViewModel;

/**
 * Binding for account_activity_reset_psw. The fields hold the views that have ids; the generated
 * subclass implements setViewModel.
 */
public abstract class ResetPswBaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final EditText verifyCodeEditText;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextView logoText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final TextView resetButton;

  /**
   * Returned by getViewModel; it stays null until a setViewModel implementation assigns it.
   */
  @Bindable
  protected ResetPswViewModel viewModel;

  /**
   * The views are stored as passed, so they must come from the inflated
   * account_activity_reset_psw. _localFieldCount is the number of observables the concrete binding
   * tracks.
   */
  protected ResetPswBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneEditText,
      EditText verifyCodeEditText,
      EditText passwordEditText,
      TextView logoText,
      ImageView backButton,
      TextView sendCodeButton,
      TextView resetButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEditText = phoneEditText;
    this.verifyCodeEditText = verifyCodeEditText;
    this.passwordEditText = passwordEditText;
    this.logoText = logoText;
    this.backButton = backButton;
    this.sendCodeButton = sendCodeButton;
    this.resetButton = resetButton;
  }

  @Nullable
  public ResetPswViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable ResetPswViewModel viewModel);

  /**
   * With attachToRoot true, the layout is added to root. With false, root only lends layout
   * params.
   */
  @NonNull
  public static ResetPswBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPswBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding typed to this class. The
    // component is passed through unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_reset_psw, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from account_activity_reset_psw. The cast relies on that layout
   * match.
   */
  public static ResetPswBaseBinding bind(@NonNull View view) {
    return (ResetPswBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.account_activity_reset_psw);
  }
}
