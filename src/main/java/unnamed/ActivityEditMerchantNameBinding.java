/*
 * Binds the edit-merchant-name layout to an EditNameViewModel. Every static bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_edit_merchant_name, and the shorter overloads fill in DataBindingUtil's
 * default component. The object returned is a concrete subclass that implements setViewModel, and
 * getViewModel reads the field that subclass sets.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.merchant.R;
import com.alnoren.government.merchant.ui.viewmodel.EditNameViewModel;

public abstract class ActivityEditMerchantNameBinding extends ViewDataBinding {
  /**
   * The name field from the layout, handed in at construction; callers read and write the name
   * through it.
   */
  public final EditText nameEditText;

  protected EditNameViewModel viewModel;

  protected ActivityEditMerchantNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText nameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEditText = nameEditText;
  }

  public static ActivityEditMerchantNameBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditMerchantNameBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public EditNameViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Left to the concrete subclass; getViewModel only returns what that implementation stores in
   * viewModel.
   */
  public abstract void setViewModel(EditNameViewModel viewModel);

  @Deprecated
  public static ActivityEditMerchantNameBinding bind(View view, Object component) {
    return (ActivityEditMerchantNameBinding)bind(component, view, R.layout.activity_edit_merchant_name);
  }

  @Deprecated
  public static ActivityEditMerchantNameBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityEditMerchantNameBinding)inflateInternal(inflater, R.layout.activity_edit_merchant_name, root, attachToRoot, component);
  }

  public static ActivityEditMerchantNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditMerchantNameBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent the view is inflated detached, so layout params meant for a parent are not
    // applied.
    return (ActivityEditMerchantNameBinding)inflateInternal(inflater, R.layout.activity_edit_merchant_name, null, false, component);
  }
}
