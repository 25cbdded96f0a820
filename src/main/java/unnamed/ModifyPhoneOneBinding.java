/*
 * Abstract binding for the first phone-change screen. It holds the phone TextView and the
 * viewModel, and its static inflate and bind methods obtain the concrete binding from the data
 * binding framework for account_activity_modify_phone_one. Subclasses supply setViewModel and the
 * binding logic.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.ModifyPhoneOneViewModel;

/**
 * Binding for account_activity_modify_phone_one. textView shows the bound phone number;
 * ModifyPhoneOneBinding2 implements setViewModel.
 */
public abstract class ModifyPhoneOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected ModifyPhoneOneViewModel viewModel;

  /**
   * The subclass passes its count of observed local fields and the textView taken from its own
   * mapped bindings.
   */
  protected ModifyPhoneOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @Nullable
  public ModifyPhoneOneViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable ModifyPhoneOneViewModel viewModel);

  @NonNull
  public static ModifyPhoneOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModifyPhoneOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; attachToRoot has
    // the same meaning as in LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_modify_phone_one, root, attachToRoot, component);
  }

  public static ModifyPhoneOneBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return (ModifyPhoneOneBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.account_activity_modify_phone_one);
  }
}
