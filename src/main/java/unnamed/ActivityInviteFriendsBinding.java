/*
 * Binds the invite-friends layout (R.layout.mine_activity_invite_friends) to an
 * InviteFriendsViewModel. Each static bind or inflate overload without a component supplies
 * DataBindingUtil's default one and forwards to the deprecated overload. That overload calls
 * ViewDataBinding.bind or inflateInternal with the layout id and casts the result. setViewModel is
 * abstract, so the instance returned is a subclass that decides how the view model reaches the
 * list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.InviteFriendsViewModel;

public abstract class ActivityInviteFriendsBinding extends ViewDataBinding {
  /**
   * The list view from the layout; its adapter and layout manager are not set here and must be
   * supplied by the caller.
   */
  public final RecyclerView recyclerView;

  protected InviteFriendsViewModel viewModel;

  protected ActivityInviteFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static ActivityInviteFriendsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInviteFriendsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root as well as returning the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public InviteFriendsViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(InviteFriendsViewModel viewModel);

  @Deprecated
  public static ActivityInviteFriendsBinding bind(View view, Object component) {
    return (ActivityInviteFriendsBinding)bind(component, view, R.layout.mine_activity_invite_friends);
  }

  @Deprecated
  public static ActivityInviteFriendsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityInviteFriendsBinding)inflateInternal(inflater, R.layout.mine_activity_invite_friends, root, attachToRoot, component);
  }

  public static ActivityInviteFriendsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteFriendsBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityInviteFriendsBinding)inflateInternal(inflater, R.layout.mine_activity_invite_friends, null, false, component);
  }
}
