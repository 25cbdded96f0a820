/*
 * Paged list of information bulletins inside a pull-to-refresh layout. The activity registers
 * itself for refresh and load-more gestures, and each gesture asks the view model to load data.
 * The view model reports completion through the two UC events observed in initViewObservable.
 * Those handlers stop the layout's indicators and show either an empty view or the end-of-list
 * state.
 */
package com.alnoren.government.equity.activity;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnoren.government.equity.R;
import com.alnoren.government.equity.viewmodel.InformationBulletinListViewModel;
import com.alnoren.government.equity.BR;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.CollectionsAdapter;
import unnamed.EmptyViewHelper;
import unnamed.InformationBulletinListBinding;
import unnamed.ObservableList;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/Equity/InformationBulletin")
public class InformationBulletinListActivity extends BaseMvvmActivity<InformationBulletinListBinding, InformationBulletinListViewModel> implements OnRefreshListener, OnLoadMoreListener {
    private CollectionsAdapter mCollectionsAdapter;

    @Override
    public void initView() {
        super.initView();
        mToolbar.setTitle("资讯公告");
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public int onBindLayout() {
        return R.layout.equity_activity_information_bulletin_list;
    }

    @Override
    public void initData() {
        super.initData();
        // The first load passes true for both flags. Pull-to-refresh passes true and false, and
        // load-more passes false for the first flag.
        mViewModel.loadData(true, true);

        mViewModel.bulletinItems = new ObservableList();

        mBinding.recyclerView.setAdapter(mViewModel.bulletinItems);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getUC().getRefreshFinishEvent().observe(this, unused -> {
            mBinding.refreshLayout.finishRefresh();
            // When a refresh finishes with zero items, the empty view is shown over the list.
            if (mViewModel.bulletinItems.getItemCount() == 0) {
                EmptyViewHelper.getInstance().showEmptyView(mViewModel.bulletinItems, InformationBulletinListActivity.this);
            }
        });
        mViewModel.getUC().getLoadMoreFinishEvent().observe(this, response -> {
            // true means more pages may follow, so the no-more-data flag is cleared and load-more
            // can fire again. false finishes loading and marks the list as exhausted, which stops
            // load-more until the flag is cleared.
            if (response) {
                mBinding.refreshLayout.setNoMoreData(false);
                mBinding.refreshLayout.finishLoadMore();
            } else {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mViewModel.loadData(true, false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mViewModel.loadData(false, false);
    }
}
