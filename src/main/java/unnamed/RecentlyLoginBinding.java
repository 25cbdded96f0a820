/*
 * Holds typed references to the recent-login screen's RecyclerView and SmartRefreshLayout, plus a
 * bindable RecentlyLoginViewModel. It offers static factories for the mine_activity_recently_login
 * layout. The short inflate and bind overloads add DataBindingUtil's default component and
 * delegate to deprecated overloads, which call ViewDataBinding.inflateInternal or bind with the
 * layout id. setViewModel is abstract, so the concrete subclass controls how the model is stored
 * and rebound.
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
import com.alnoren.government.mine.ui.viewmodel.RecentlyLoginViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RecentlyLoginBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView loginList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected RecentlyLoginViewModel viewModel;

  /**
   * The subclass passes the list and refresh views it found in the layout; both are kept in public
   * final fields.
   */
  protected RecentlyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView loginList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginList = loginList;
    this.refreshLayout = refreshLayout;
  }

  @Nullable
  public RecentlyLoginViewModel getViewModel() {
    // Returns the protected field, which is null until a subclass assigns it.
    return viewModel;
  }

  public abstract void setViewModel(@Nullable RecentlyLoginViewModel viewModel);

  @NonNull
  public static RecentlyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentlyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentlyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_recently_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecentlyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the view detached and ignores container layout params.
    return ViewDataBinding.inflateInternal(inflater, com.alnoren.government.mine.R.layout.mine_activity_recently_login, null, false, component);
  }

  public static RecentlyLoginBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentlyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a mine_activity_recently_login layout, since
    // lookup uses that layout id.
    return (RecentlyLoginBinding) ViewDataBinding.bind(component, view, com.alnoren.government.mine.R.layout.mine_activity_recently_login);
  }
}
