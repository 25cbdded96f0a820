/*
 * Abstract data-binding class for the real-name authentication form, exposing a name field, an
 * ID-card field and a submit text view as final fields. The bind and inflate overloads all reach
 * one library call keyed by the form's layout resource, and the default binding component is used
 * when none is given. The view model is held in mViewModel, which the generated subclass's
 * setViewModel writes and getViewModel reads.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.RealNameAuthenticationViewModel;

public abstract class RealNameAuthenticationBinding extends ViewDataBinding {

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText idCardEdit;

  @NonNull
  public final TextView submitText;

  @Bindable
  protected RealNameAuthenticationViewModel mViewModel;

  /**
   * The first EditText argument becomes idCardEdit and the second becomes nameEdit, so a subclass
   * must pass the ID-card field before the name field.
   */
  protected RealNameAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, EditText nameEdit, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = nameEdit;
    this.idCardEdit = editText;
    this.submitText = submitText;
  }

  public static RealNameAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static RealNameAuthenticationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of the authentication layout, since the lookup uses that layout
    // id.
    return (RealNameAuthenticationBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.account_activity_real_name_authentication);
  }

  @NonNull
  public static RealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, leaving the tree detached for the caller to attach.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static RealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RealNameAuthenticationBinding)inflateInternal(inflater, R.layout.account_activity_real_name_authentication, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public RealNameAuthenticationViewModel getViewModel() {
    // Returns null if no model has been stored.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RealNameAuthenticationViewModel viewModel);
}
