/*
 * Binds the account_activity_modify_phone_four layout to a ModifyPhoneFourViewModel and exposes
 * its two phone views. The overloads without a component pass DataBindingUtil's default one to the
 * deprecated overloads. Those call ViewDataBinding.bind or inflateInternal with the layout id and
 * cast the result to this type. The concrete subclass implements setViewModel, and getViewModel
 * returns what it stores.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.ModifyPhoneFourViewModel;

public abstract class ActivityModifyPhoneFourBinding extends ViewDataBinding {
  /**
   * Editable phone field; the binding only holds the reference, so reading or checking the number
   * is up to the caller or view model.
   */
  public final EditText phoneEditText;

  /**
   * Second phone view, a plain TextView rather than an editable field.
   */
  public final TextView phoneTextView;

  protected ModifyPhoneFourViewModel viewModel;

  protected ActivityModifyPhoneFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneEditText, TextView phoneTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEditText = phoneEditText;
    this.phoneTextView = phoneTextView;
  }

  public static ActivityModifyPhoneFourBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityModifyPhoneFourBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public ModifyPhoneFourViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(ModifyPhoneFourViewModel viewModel);

  @Deprecated
  public static ActivityModifyPhoneFourBinding bind(View view, Object component) {
    return (ActivityModifyPhoneFourBinding)bind(component, view, R.layout.account_activity_modify_phone_four);
  }

  @Deprecated
  public static ActivityModifyPhoneFourBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityModifyPhoneFourBinding)inflateInternal(inflater, R.layout.account_activity_modify_phone_four, root, attachToRoot, component);
  }

  public static ActivityModifyPhoneFourBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPhoneFourBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent and without attaching; the caller adds the returned root view
    // where needed.
    return (ActivityModifyPhoneFourBinding)inflateInternal(inflater, R.layout.account_activity_modify_phone_four, null, false, component);
  }
}
