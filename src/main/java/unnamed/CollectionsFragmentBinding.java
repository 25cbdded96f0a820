/*
 * Gives typed access to the views of the collections_fragment_collections layout: the banner
 * pager, refresh layout, tab layout and view pager as final fields, plus a view model that a
 * concrete subclass assigns in setViewModel. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout resource. The
 * overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.galvirio.nft.common.widget.tablayout.LsstTabLayout;
import com.alnoren.government.collections.R;
import com.alnoren.government.collections.ui.viewmodel.CollectionsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class CollectionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LsstTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the subclass's setViewModel and returned as-is by getViewModel, so it reads null
   * until a view model has been set.
   */
  protected CollectionsViewModel viewModel;

  protected CollectionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, BannerViewPager bannerViewPager, SmartRefreshLayout refreshLayout,
      LsstTabLayout tabLayout, TextView textView5, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable CollectionsViewModel viewModel);

  @Nullable
  public CollectionsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CollectionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds whatever binding class is generated for this layout, and the cast
    // assumes that class extends this one.
    return (CollectionsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.collections_fragment_collections, root, attachToRoot, component);
  }

  @NonNull
  public static CollectionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached and the
    // caller must add it to a view hierarchy.
    return (CollectionsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.collections_fragment_collections, null, false, component);
  }

  @NonNull
  public static CollectionsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectionsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the same layout instead of inflating a new one.
    return (CollectionsFragmentBinding) ViewDataBinding.bind(component, view, R.layout.collections_fragment_collections);
  }
}
