/*
 * Holds the views that have ids in mine_activity_personal_homepage, plus the bound
 * PersonalHomepageViewModel, for the personal homepage screen. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind ends in ViewDataBinding.bind with
 * the same id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so a concrete binding supplies
 * how the model is applied to the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.PersonalHomepageViewModel;
import com.galvirio.nft.common.widget.tablayout.LsstTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for mine_activity_personal_homepage: the collapsing profile header, the title bar, the
 * follow (or edit) button, and the tabbed collection list under a refresh layout.
 */
public abstract class PersonalHomepageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LsstTabLayout tabLayout;

  @NonNull
  public final Toolbar titleBar;

  @NonNull
  public final TextView mCountFollow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read by getViewModel; it stays null until a setViewModel implementation assigns it.
   */
  @Bindable
  protected PersonalHomepageViewModel viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the concrete
   * binding tracks. Each view argument is stored unchanged in its final field, so the caller must
   * pass the views from the inflated layout.
   */
  protected PersonalHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolBar,
      SmartRefreshLayout refreshLayout,
      LsstTabLayout tabLayout,
      Toolbar titleBar,
      TextView mCountFollow,
      TextView tvTitle,
      TextView followButton,
      View vLine,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolBar = collapsingToolBar;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.mCountFollow = mCountFollow;
    this.tvTitle = tvTitle;
    this.followButton = followButton;
    this.vLine = vLine;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable PersonalHomepageViewModel viewModel);

  @Nullable
  public PersonalHomepageViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static PersonalHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent: it reaches inflateInternal with root null and attachToRoot false, so
   * no parent layout params are applied.
   */
  @NonNull
  public static PersonalHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal unchanged. The result is typed as this abstract
    // class.
    return ViewDataBinding.<PersonalHomepageBinding>inflateInternal(inflater, R.layout.mine_activity_personal_homepage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PersonalHomepageBinding>inflateInternal(inflater, R.layout.mine_activity_personal_homepage, null, false, component);
  }

  /**
   * For a view already inflated from mine_activity_personal_homepage.
   */
  public static PersonalHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for the view belongs to this layout.
    return (PersonalHomepageBinding) bind(component, view, R.layout.mine_activity_personal_homepage);
  }
}
