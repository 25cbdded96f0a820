/*
 * Abstract data-binding class for the mine_activity_my_order layout. It exposes an LsstTabLayout
 * and a ViewPager and holds a MyOrderViewModel slot. Every inflate or bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.mine_activity_my_order,
 * then casts. The shorter overloads supply DataBindingUtil.getDefaultComponent() as the component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galvirio.nft.common.widget.tablayout.LsstTabLayout;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.MyOrderViewModel;

public abstract class MineActivityMyOrderBinding extends ViewDataBinding {

  public final LsstTabLayout tabLayout;

  public final ViewPager viewPager;

  protected MyOrderViewModel viewModel;

  /**
   * Stores the tab strip and the pager as given. Any wiring between the two happens outside this
   * constructor.
   */
  protected MineActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LsstTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * A concrete subclass implements this. The base class only reads the field back in getViewModel.
   */
  public abstract void setViewModel(MyOrderViewModel viewModel);

  public MyOrderViewModel getViewModel() {
    return viewModel;
  }

  public static MineActivityMyOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MineActivityMyOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMyOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With a root given and attachToRoot false, the root only supplies layout parameters and the
    // view is not added to it.
    return (MineActivityMyOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_my_order, root, attachToRoot, component);
  }

  @Deprecated
  public static MineActivityMyOrderBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is null and attachToRoot is false, so the root view gets no parent.
    return (MineActivityMyOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_my_order, null, false, component);
  }

  public static MineActivityMyOrderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMyOrderBinding bind(View view, Object component) {
    // Binds an existing view rather than inflating one. The view is expected to come from
    // mine_activity_my_order.
    return (MineActivityMyOrderBinding) ViewDataBinding.bind(component, view, R.layout.mine_activity_my_order);
  }
}
