/*
 * Abstract data-binding class for the coupon fragment layout. It exposes the list, the refresh
 * container, the content wrapper and two text views as final fields set at construction. Each bind
 * and inflate overload ends in one library call on the same layout resource, and the default
 * binding component is used when none is given. The generated subclass implements setViewModel,
 * and the getter returns what it stored.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.merchant.R;
import com.alnoren.government.merchant.ui.viewmodel.OrderCouponsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CouponFragmentBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @Bindable
  protected OrderCouponsViewModel viewModel;

  /**
   * The arguments are not in field order: refreshLayout and contentLayout come before the two text
   * views, so a subclass must pass them in exactly this sequence.
   */
  protected CouponFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView couponList, SmartRefreshLayout refreshLayout, LinearLayout contentLayout,
      TextView emptyText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponList = couponList;
    this.emptyText = emptyText;
    this.tipText = tipText;
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
  }

  public static CouponFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static CouponFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The binding is looked up by the coupon layout id, so the view should be that layout's root.
    return (CouponFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_coupon);
  }

  @NonNull
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the returned tree is detached and has no parent layout
    // parameters.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CouponFragmentBinding)inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public OrderCouponsViewModel getViewModel() {
    // Returns null if no model has been stored.
    return viewModel;
  }

  public abstract void setViewModel(@Nullable OrderCouponsViewModel viewModel);
}
