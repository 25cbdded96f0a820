/*
 * Shows the home screen: a banner pager, a horizontal category list and a refreshable collection
 * list, all fed by HomeViewModel. initView wires the views and starts the first loads, while
 * initViewObservable turns homeLiveData into banner pages and the view model's finish events into
 * calls that stop the refresh layout's spinners. Pull-to-refresh and load-more share the view
 * model's pageIndex field. The fragment also listens to Aria downloads and forwards progress and
 * completion to the view model's update dialog and installer.
 */
package com.alnoren.government.home.ui.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.alnoren.government.home.BR;
import com.alnoren.government.home.R;
import com.alnoren.government.home.bean.HomeBean;
import com.alnoren.government.home.ui.viewmodel.HomeViewModel;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseMvvmFragment;

import unnamed.AppRouter;
import unnamed.BannerAdapter;
import unnamed.DensityUtils2;
import unnamed.HomeBinding;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/home_fragment/Home")
public class HomeFragment extends BaseMvvmFragment<HomeBinding, HomeViewModel>
        implements OnRefreshListener, OnLoadMoreListener, DownloadTaskListener {

    /**
     * Single adapter instance, reused by every banner rebuild in the homeLiveData observer.
     */
    private BannerAdapter mBannerAdapter;
    /**
     * Banner image URLs of the latest home response; cleared and refilled on each homeLiveData
     * change, then handed to the banner's create call.
     */
    private List<String> dataList = new ArrayList<>();

    @Override
    public int onBindLayout() {
        return R.layout.home_fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        // Registering subscribes this fragment to Aria's download events, which is what makes the
        // onTask callbacks below fire.
        Aria.download(this).register();//注册Aria
        Aria.get(getActivity()).getDownloadConfig().setConvertSpeed(true);
        Aria.get(getActivity()).getDownloadConfig().setMaxSpeed(0);//设置最大下载速度
        mBannerAdapter = new BannerAdapter();
        //点击事件监听
        mBinding.bannerView.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {

                // Reads the live value at click time; the size check skips a tap whose position
                // has no matching banner entry, for example after a refresh returned fewer banners
                // or none.
                if (mViewModel.homeLiveData.getValue() != null && mViewModel.homeLiveData.getValue().getBanner() != null && mViewModel.homeLiveData.getValue().getBanner().size() > position) {
                    AppRouter.routeBannerDetail(String.valueOf(mViewModel.homeLiveData.getValue().getBanner().get(position).getId()));
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);

        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.refreshLayout.setOnLoadMoreListener(this);


        // pageIndex is reset before loadPage because its response replaces hotItems only when the
        // field equals 1 when the response arrives, and appends otherwise.
        mViewModel.loadData();
        mViewModel.pageIndex = 1;
        mViewModel.loadPage(mViewModel.pageIndex);

        //显示广告
        mViewModel.loadAd();
        //检查应用更新
        mViewModel.checkVersion();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.homeLiveData.observe(getViewLifecycleOwner(), new Observer<HomeBean>() {
            @Override
            public void onChanged(HomeBean homeBean) {
                // Stopping the spinner here also covers failed home loads, where the view model
                // posts null.
                mBinding.refreshLayout.finishRefresh();
                dataList.clear();
                if (homeBean != null) {
                    if (homeBean.getBanner() != null) {
                        for (HomeBean.BannerEntity bannerEntity : homeBean.getBanner()) {
                            dataList.add(bannerEntity.getUrl());
                        }
                    }
                    // Only hides the category list; nothing in this file makes it visible again.
                    if (homeBean.getCateList() == null || homeBean.getCateList().size() == 0) {
                        mBinding.recyclerView.setVisibility(View.GONE);
                    }
                }
                // Rebuilt on every emission; when the response or its banner list is null,
                // dataList stays empty and the pager gets no pages.
                mBinding.bannerView.setPageStyle(4)
                        .setIndicatorGravity(0)
                        .setAdapter(mBannerAdapter).setIndicatorStyle(4)
                        .setIndicatorHeight(DensityUtils2.dp2px(4.0F))
                        .setIndicatorSliderWidth(DensityUtils2.dp2px(22.0F))
                        .setIndicatorSliderColor(Color.parseColor("#91ffffff"), Color.parseColor("#ffffff"))
                        .setIndicatorSliderGap(DensityUtils2.dp2px(5.0F)).create(dataList);

            }
        });

        // Observed with the fragment itself as owner, while homeLiveData uses the view lifecycle
        // owner.
        mViewModel.getUC().getRefreshFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                if (mBinding.refreshLayout != null) {
                    mBinding.refreshLayout.finishRefresh();
                }
            }
        });
        mViewModel.getUC().getLoadMoreFinishEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNoMore) {
                // The Boolean is not read; the load-more spinner stops whatever value arrives.
                if (mBinding.refreshLayout != null) {
                    mBinding.refreshLayout.finishLoadMore();
                }
            }
        });

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incrementing first makes the field greater than 1, so the response is appended; after
        // the first page, 1 becomes 2.
        mViewModel.pageIndex++;
        mViewModel.loadPage(mViewModel.pageIndex);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Same sequence as initView: banner and categories are fetched separately from page 1 of
        // the list.
        mViewModel.loadData();
        mViewModel.pageIndex = 1;
        mViewModel.loadPage(mViewModel.pageIndex);
    }

    /**
     * 下载完成
     */
    @Override
    public void onTaskComplete(DownloadTask task) {
        // updateDialog is the view model's field; nulling it makes later progress updates from
        // either download path skip the dialog.
        if (mViewModel.updateDialog != null) {
            mViewModel.updateDialog.setProgress(100);
            mViewModel.updateDialog.dismiss();
            mViewModel.updateDialog = null;
        }
        mViewModel.installApk();
    }

    @Override
    public void onTaskStop(DownloadTask task) {

    }

    @Override
    public void onTaskStart(DownloadTask task) {

    }

    /**
     * 正在执行
     */
    @Override
    public void onTaskRunning(DownloadTask task) {
        // Aria's percentage goes to the dialog unchanged; nothing happens when no update dialog is
        // open.
        int p = task.getPercent();
        if (mViewModel.updateDialog != null) {
            mViewModel.updateDialog.setProgress(p);
        }
    }

    @Override
    public void onTaskResume(DownloadTask task) {

    }

    @Override
    public void onTaskPre(DownloadTask task) {

    }

    @Override
    public void onTaskCancel(DownloadTask task) {

    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {

    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {

    }

    @Override
    public void onWait(DownloadTask task) {

    }

    @Override
    public void onPre(DownloadTask task) {

    }
}
