/*
 * Holds typed references to the list and refresh layout of the mine_fragment_order_list layout,
 * plus the OrderListViewModel bound to it. Instances come from the inflate or bind factories, and
 * the abstract setViewModel leaves the binding behaviour to a concrete subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.OrderListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class OrderListBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  /**
   * getViewModel returns this field as is, and it stays null until subclass code assigns it.
   */
  protected OrderListViewModel mViewModel;

  protected OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(OrderListViewModel viewModel);

  public OrderListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the deprecated overload that does
   * the inflating.
   */
  public static OrderListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<OrderListBinding>inflateInternal(inflater, R.layout.mine_fragment_order_list, parent, attachToParent, component);
  }

  public static OrderListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Uses no parent and never attaches, so the caller must place the returned root view itself.
    return ViewDataBinding.<OrderListBinding>inflateInternal(inflater, R.layout.mine_fragment_order_list, null, false, component);
  }

  public static OrderListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListBinding bind(View view, Object component) {
    // Binds an existing view that is expected to be the root of mine_fragment_order_list, without
    // inflating anything.
    return (OrderListBinding)bind(component, view, R.layout.mine_fragment_order_list);
  }
}
