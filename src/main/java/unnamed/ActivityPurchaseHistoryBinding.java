/*
 * Binds the purchase history layout, keeping final references to a content container, two text
 * views, a list and a SmartRefreshLayout, plus a bindable view model slot. An instance comes from
 * the inflate or bind factories, which pass the mine_activity_purchase_history layout and a
 * binding component to ViewDataBinding. The overloads without a component use DataBindingUtil's
 * default. A concrete subclass stores the model through setViewModel, and getViewModel returns it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.PurchaseHistoryViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPurchaseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until a subclass assigns it through setViewModel; getViewModel returns whatever is stored
   * here.
   */
  @Bindable
  protected PurchaseHistoryViewModel viewModel;

  /**
   * firstText stores the argument passed as nickNameText and secondText stores numberText, so the
   * field names do not match the parameter names.
   */
  protected ActivityPurchaseHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, LinearLayoutCompat contentLayout,
      SmartRefreshLayout refreshLayout, TextView nickNameText, TextView numberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.firstText = nickNameText;
    this.secondText = numberText;
  }

  /**
   * Concrete subclasses implement this and decide how a model change reaches the views.
   */
  public abstract void setViewModel(@Nullable PurchaseHistoryViewModel viewModel);

  @Nullable
  public PurchaseHistoryViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * added to root.
   */
  @NonNull
  public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and the default component, going through the deprecated overload
   * below.
   */
  @NonNull
  public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and false produce a detached root view with no container layout parameters.
    return  (ActivityPurchaseHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_purchase_history, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return  (ActivityPurchaseHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_purchase_history, root, attachToRoot, _bindingComponent);
  }

  /**
   * Binds an already inflated view, expected to be the root of mine_activity_purchase_history,
   * using the default component.
   */
  @NonNull
  public static ActivityPurchaseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPurchaseHistoryBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return  (ActivityPurchaseHistoryBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.mine_activity_purchase_history);
  }
}
