/*
 * Abstract data-binding class for the fragment_cash layout. It exposes that layout's RecyclerView,
 * SmartRefreshLayout, LinearLayout and two TextViews as final fields, and holds an
 * OrderCashViewModel slot. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_cash and casts
 * the result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.merchant.R;
import com.alnoren.government.merchant.ui.viewmodel.OrderCashViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCashBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final LinearLayout linearLayout;

  public final TextView firstText;

  public final TextView secondText;

  protected OrderCashViewModel viewModel;

  /**
   * The views arrive already found in the inflated root. The constructor only stores them and
   * checks none for null.
   */
  protected FragmentCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayout linearLayout,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.linearLayout = linearLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /**
   * Abstract, so each concrete subclass decides how the model is stored and bound. getViewModel
   * only returns whatever ends up in the protected field, which is null until it is assigned.
   */
  public abstract void setViewModel(OrderCashViewModel viewModel);

  public OrderCashViewModel getViewModel() {
    return viewModel;
  }

  public static FragmentCashBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload, which still performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentCashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cash, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentCashBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the view is inflated without a parent and is attached
    // nowhere.
    return (FragmentCashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cash, null, false, component);
  }

  public static FragmentCashBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashBinding bind(View view, Object component) {
    // Binds a view that is already inflated instead of inflating a new one. The view is expected
    // to be the root of a fragment_cash layout.
    return (FragmentCashBinding) ViewDataBinding.bind(component, view, R.layout.fragment_cash);
  }
}
