/*
 * Declares the binding for the account_activity_set_new_psw layout. It exposes two password
 * fields, a submit text, a tip text and a SetNewPswViewModel slot that a concrete subclass sets
 * through setViewModel. The constructor stores the four views in the order passed, so a subclass
 * must pass them as confirm field, new field, submit, tip. Every inflate overload ends in
 * inflateInternal with that layout id, the shorter ones filling in DataBindingUtil's default
 * component, and bind casts the result of ViewDataBinding.bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.SetNewPswViewModel;

public abstract class ActivitySetNewPswBinding extends ViewDataBinding {
  @NonNull
  public final EditText confirmPswEdit;

  @NonNull
  public final EditText newPswEdit;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView tipText;

  protected SetNewPswViewModel viewModel;

  protected ActivitySetNewPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText confirmPswEdit, EditText newPswEdit, TextView submitText, TextView tipText) {
    // _localFieldCount tells the superclass how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPswEdit = confirmPswEdit;
    this.newPswEdit = newPswEdit;
    this.submitText = submitText;
    this.tipText = tipText;
  }

  public abstract void setViewModel(@Nullable SetNewPswViewModel viewModel);

  @Nullable
  public SetNewPswViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivitySetNewPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetNewPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetNewPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root is null and attachToRoot false here, so the view comes back without a parent.
    return ViewDataBinding.<ActivitySetNewPswBinding>inflateInternal(inflater, R.layout.account_activity_set_new_psw, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySetNewPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetNewPswBinding>inflateInternal(inflater, R.layout.account_activity_set_new_psw, root, attachToRoot, component);
  }

  public static ActivitySetNewPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetNewPswBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of an account_activity_set_new_psw layout.
    return (ActivitySetNewPswBinding)bind(component, view, R.layout.account_activity_set_new_psw);
  }
}
