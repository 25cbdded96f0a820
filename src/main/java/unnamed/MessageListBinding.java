/*
 * Abstract binding for the system message list screen, holding its RecyclerView, its
 * SmartRefreshLayout and a bindable MessageListViewModel. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with mine_activity_message_list, and each bind overload funnels
 * into ViewDataBinding.bind with the same layout id. Overloads that lack a component use
 * DataBindingUtil's default one.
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
import com.alnoren.government.mine.ui.viewmodel.MessageListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for mine_activity_message_list: the system message list in a refresh layout.
 */
public abstract class MessageListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected MessageListViewModel viewModel;

  /**
   * The concrete subclass supplies both views once, and the fields are final afterwards.
   */
  protected MessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable MessageListViewModel viewModel);

  @Nullable
  public MessageListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, and the root view is left
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageListBinding>inflateInternal(inflater, R.layout.mine_activity_message_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root view's layout parameters from the XML are not resolved against
    // any container.
    return ViewDataBinding.<MessageListBinding>inflateInternal(inflater, R.layout.mine_activity_message_list, null, false, component);
  }

  public static MessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // This call matches ViewDataBinding's static bind(Object, View, int), not the overload above,
    // because the component comes first.
    return (MessageListBinding) bind(component, view, R.layout.mine_activity_message_list);
  }
}
