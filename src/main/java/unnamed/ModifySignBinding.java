/*
 * Abstract binding for account_activity_modify_sign, holding a ModifySignViewModel and a typed
 * reference to signEditText. The static overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with the layout id and cast the result. A concrete
 * subclass passes signEditText up through the constructor and implements setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.ModifySignViewModel;

public abstract class ModifySignBinding extends ViewDataBinding {
  protected ModifySignViewModel viewModel;

  public static ModifySignBinding bind(View view) {
    // Uses the default DataBindingComponent that was set through DataBindingUtil, if any.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ModifySignBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ModifySignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModifySignBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent and without attaching, so the caller must place the root view.
    return (ModifySignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_modify_sign, (ViewGroup)null, false, component);
  }

  @Deprecated
  public static ModifySignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (ModifySignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_modify_sign, root, attachToRoot, component);
  }

  @Deprecated
  public static ModifySignBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from account_activity_modify_sign.
    return (ModifySignBinding)ViewDataBinding.bind(component, view, R.layout.account_activity_modify_sign);
  }

  /**
   * Assigned once in the constructor from the view the subclass found in the layout.
   */
  public final EditText signEditText;

  public ModifySignViewModel getViewModel() {
    return this.viewModel;
  }

  /**
   * Implementations store the model in viewModel and schedule a rebind.
   */
  public abstract void setViewModel(ModifySignViewModel viewModel);

  /**
   * localFieldCount is the number of observable slots that the subclass tracks.
   */
  protected ModifySignBinding(Object component, View root, int localFieldCount, EditText signEditText) {
    super(component, root, localFieldCount);
    this.signEditText = signEditText;
  }
}
