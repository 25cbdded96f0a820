/*
 * Typed data-binding handle for the mine_activity_follow_list layout. Every static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with that one layout id.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent. A concrete
 * subclass supplies setViewModel, and the views arrive through the constructor.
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
import com.alnoren.government.mine.ui.viewmodel.FollowListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for mine_activity_follow_list: the followed users in a refresh layout, under the count text.
 */
public abstract class ActivityFollowListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected FollowListViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed straight
   * on to ViewDataBinding.
   */
  protected ActivityFollowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable FollowListViewModel viewModel);

  @Nullable
  public FollowListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is handed on unchanged; with attachToRoot true the inflated root is added to
    // root.
    return ViewDataBinding.<ActivityFollowListBinding>inflateInternal(inflater, R.layout.mine_activity_follow_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no layout params from the XML and is not attached; the
    // caller adds it where it is shown.
    return ViewDataBinding.<ActivityFollowListBinding>inflateInternal(inflater, R.layout.mine_activity_follow_list, null, false, component);
  }

  public static ActivityFollowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from mine_activity_follow_list instead of inflating a new one,
    // and casts the result to this type.
    return (ActivityFollowListBinding) bind(component, view, R.layout.mine_activity_follow_list);
  }
}
