/*
 * Hosts the collections screen: a banner carousel above a tabbed ViewPager whose pages are list
 * fragments sharing one RefreshLayout. Pull-to-refresh, load-more, page changes, resuming and
 * unhiding all go to whichever child fragment is current, found through the view model's adapter.
 * Child fragments report item totals as CollectionsCountBean events, which this fragment turns
 * into tab titles, and UserInfoBean events update the user fields on the view model. Showing the
 * fragment again without a stored access token sends the user to code login instead of refreshing.
 */
package com.alnoren.government.collections.ui.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvirio.nft.common.bean.UserInfoBean;
import com.alnoren.government.collections.R;
import com.alnoren.government.collections.bean.BannerBean;
import com.alnoren.government.collections.bean.CollectionsCountBean;
import com.alnoren.government.collections.ui.viewmodel.CollectionsViewModel;
import com.alnoren.government.collections.BR;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseMvvmFragment;

import unnamed.AppRouter;
import unnamed.BannerAdapter;
import unnamed.CollectionsFragmentBinding;
import unnamed.EventBus;
import unnamed.EventConsumer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SpUtils;
import unnamed.DensityUtils2;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

@Route(path = "/collections_fragment/Collections")
public class CollectionsFragment extends BaseMvvmFragment<CollectionsFragmentBinding, CollectionsViewModel> implements BannerViewPager.OnPageClickListener, OnRefreshListener, OnLoadMoreListener {
    private BannerAdapter mBannerAdapter;
    /**
     * Holds the last non-null banner list so onPageClick can map a clicked position to its banner
     * id.
     */
    private List<BannerBean> dataList = new ArrayList<>();

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.loadBanner();
        mViewModel.banners.observe(this, new Observer<List<BannerBean>>() {
            @Override
            public void onChanged(List<BannerBean> bannerBeans) {
                // A null list keeps the previous banners and dataList.
                if (bannerBeans != null) {
                    dataList = bannerBeans;
                    initBanner(bannerBeans);
                }
            }
        });
    }

    /**
     * Reads mBannerAdapter, which initView creates, so it must run after initView; each call
     * rebuilds the carousel from the given list through create.
     */
    private void initBanner(List<BannerBean> bannerBeans) {
        mBinding.bannerViewPager.setPageStyle(4)
                .setIndicatorGravity(0)
                .setAdapter(mBannerAdapter)
                .setIndicatorStyle(0)
                .setIndicatorHeight(DensityUtils2.dp2px(7))
                .setIndicatorSliderColor(Color.parseColor("#91ffffff"), Color.parseColor("#ffffff"))
                .setIndicatorSliderGap(DensityUtils2.dp2px(8))
                .create(bannerBeans);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        mViewModel.defaultHead.set(R.mipmap.ic_default_head);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a tab asks that tab's fragment to refresh.
                reRefreshData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // initAdapter receives the shared refreshLayout; reRefreshData and onLoadMore later look
        // pages up through mViewModel.adapter.
        mBinding.tabLayout.bind(mViewModel.initAdapter(getChildFragmentManager(), mBinding.refreshLayout), mBinding.viewPager);
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not destroy their fragments or lists.
        mBinding.viewPager.setOffscreenPageLimit(3);

        mBannerAdapter = new BannerAdapter();
        mBinding.bannerViewPager.setOnPageClickListener(this);

        // This fragment is both listeners and forwards each gesture to the current tab.
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.refreshLayout.setOnLoadMoreListener(this);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewDisposables.add(EventBus.getDefault().toObservable(UserInfoBean.class)
                .subscribe(new EventConsumer<UserInfoBean>() {
                    @Override
                    public void accept(UserInfoBean userInfoBean) throws Exception {
                        // isAuth follows the user's auth flag on every UserInfoBean event.
                        mViewModel.isAuth.set(userInfoBean.isIsAuth());
                        mViewModel.userInfo.set(userInfoBean);
                    }
                }));

        mViewDisposables.add(EventBus.getDefault().toObservable(CollectionsCountBean.class)
                .subscribe(new EventConsumer<CollectionsCountBean>() {
                    @Override
                    public void accept(CollectionsCountBean collectionsCountBean) throws Exception {
                        int pos = collectionsCountBean.pos;
                        // Maps the tab position to its label with the count in parentheses: 0 is
                        // digital collectibles, 1 is blind boxes, and any other value is token
                        // fragments. For example, pos 1 with count 5 gives 我的盲盒(5).
                        String name = pos == 0 ? "我的数字藏品(" + collectionsCountBean.count + ")" : pos == 1 ? "我的盲盒(" + collectionsCountBean.count + ")" : "我的通证碎片(" + collectionsCountBean.count + ")";
                        // The title is updated at the event's own position, so each child must
                        // post the position of its own tab.
                        mBinding.tabLayout.updateTitle(collectionsCountBean.pos, name);
                    }
                }));
    }


    @Override
    public int onBindLayout() {
        return R.layout.collections_fragment_collections;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Only the change to shown matters; without a token, the login route replaces the
            // refresh.
            if (TextUtils.isEmpty(SpUtils.getInstance().getString("accessToken"))) {
                AppRouter.routeCodeLogin();
            } else {
                reRefreshData();
            }
        }
    }

    private void reRefreshData() {
        // getItem is queried with the ViewPager's current index; a child that is neither list type
        // is ignored.
        Fragment fragment = mViewModel.adapter.getItem(mBinding.viewPager.getCurrentItem());
        if (fragment != null) {
            if (fragment instanceof CollectionsListFragment) {
                ((CollectionsListFragment) fragment).onRefresh();
            }
            if (fragment instanceof BlindBoxListFragment) {
                ((BlindBoxListFragment) fragment).onRefresh();
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more follows the same lookup as reRefreshData, so only the visible tab fetches
        // more.
        Fragment fragment = mViewModel.adapter.getItem(mBinding.viewPager.getCurrentItem());
        if (fragment != null) {
            if (fragment instanceof CollectionsListFragment) {
                ((CollectionsListFragment) fragment).onLoadMore();
            }
            if (fragment instanceof BlindBoxListFragment) {
                ((BlindBoxListFragment) fragment).onLoadMore();
            }
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        reRefreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
        //当该fragment展示时，刷新数据
        if (isVisible() && !TextUtils.isEmpty(SpUtils.getInstance().getString("accessToken"))) {
            // isVisible keeps a hidden instance from refreshing; onHiddenChanged covers the moment
            // it is shown again.
            reRefreshData();
        }
    }

    @Override
    public void onPageClick(View view, int position) {
        // The size check guards against a click position beyond the banner list, for example after
        // a shorter list has replaced it.
        if (dataList != null && dataList.size() > position) {
            AppRouter.routeBannerDetail(String.valueOf(dataList.get(position).getId()));
        }
    }
}
