/*
 * Abstract data-binding class for the order message list screen. It exposes the RecyclerView and
 * the SmartRefreshLayout around it as final fields, set once by the constructor. The bind and
 * inflate overloads all reduce to one library call for the same layout resource, using the default
 * binding component when none is passed. The generated subclass implements setViewModel, and
 * getViewModel returns the stored model or null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.OrderMessageListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class OrderMessageListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected OrderMessageListViewModel viewModel;

  /**
   * A subclass passes the list first and the refresh layout second, matching the fields they fill.
   */
  protected OrderMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView messageList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
  }

  public static OrderMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static OrderMessageListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The lookup uses this layout id, so the view should be that layout's root.
    return (OrderMessageListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.mine_activity_order_message_list);
  }

  @NonNull
  public static OrderMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment, so the caller adds the returned tree itself.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static OrderMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (OrderMessageListBinding)inflateInternal(inflater, R.layout.mine_activity_order_message_list, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public OrderMessageListViewModel getViewModel() {
    // Returns whatever the subclass's setViewModel stored, or null.
    return viewModel;
  }

  public abstract void setViewModel(@Nullable OrderMessageListViewModel viewModel);
}
