/*
 * Abstract data-binding class for the mine_activity_agreement layout. It exposes one TextView and
 * an AgreementViewModel slot. Each inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.mine_activity_agreement
 * and casts the result to this type. When no component is given,
 * DataBindingUtil.getDefaultComponent() is filled in.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.AgreementViewModel;

public abstract class MineActivityAgreementBinding extends ViewDataBinding {

  public final TextView agreementText;

  protected AgreementViewModel viewModel;

  protected MineActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = agreementText;
  }

  /**
   * Implemented by a concrete subclass. getViewModel returns the protected field, which stays null
   * unless something assigns it.
   */
  public abstract void setViewModel(AgreementViewModel viewModel);

  public AgreementViewModel getViewModel() {
    return viewModel;
  }

  public static MineActivityAgreementBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The three-argument form delegates to the four-argument overload, which is marked deprecated
    // but is still the one that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MineActivityAgreementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityAgreementBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (MineActivityAgreementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_agreement, root, attachToRoot, component);
  }

  @Deprecated
  public static MineActivityAgreementBinding inflate(LayoutInflater inflater,
      Object component) {
    // Uses a null parent and no attachment, so the caller must add the returned root view to a
    // hierarchy.
    return (MineActivityAgreementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_agreement, null, false, component);
  }

  public static MineActivityAgreementBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityAgreementBinding bind(View view, Object component) {
    // Wraps an existing view instead of inflating a new one.
    return (MineActivityAgreementBinding) ViewDataBinding.bind(component, view, R.layout.mine_activity_agreement);
  }
}
