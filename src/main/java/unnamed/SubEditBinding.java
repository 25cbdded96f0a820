/*
 * Abstract binding for activity_sub_account_edit, holding a SubEditViewModel. The static overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads.
 * Those overloads call ViewDataBinding.inflateInternal or bind with the layout id and cast the
 * result. setViewModel is implemented by a concrete subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.merchant.R;
import com.alnoren.government.merchant.ui.viewmodel.SubEditViewModel;

public abstract class SubEditBinding extends ViewDataBinding {
  protected SubEditViewModel viewModel;

  public static SubEditBinding bind(View view) {
    // Forwards with the default DataBindingComponent that was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SubEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SubEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubEditBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given and attachToRoot is false, so the returned root is not yet in any
    // hierarchy.
    return (SubEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sub_account_edit, (ViewGroup)null, false, component);
  }

  @Deprecated
  public static SubEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (SubEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sub_account_edit, root, attachToRoot, component);
  }

  @Deprecated
  public static SubEditBinding bind(View view, Object component) {
    // The cast holds only when the view's layout is activity_sub_account_edit.
    return (SubEditBinding)ViewDataBinding.bind(component, view, R.layout.activity_sub_account_edit);
  }

  public SubEditViewModel getViewModel() {
    return this.viewModel;
  }

  /**
   * Implementations store the model in viewModel and schedule a rebind.
   */
  public abstract void setViewModel(SubEditViewModel viewModel);

  /**
   * localFieldCount is the number of observable slots the subclass will register.
   */
  protected SubEditBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
