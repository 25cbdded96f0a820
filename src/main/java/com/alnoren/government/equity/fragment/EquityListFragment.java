/*
 * Shows the award list in a pull-to-refresh RecyclerView backed by a CollectionsAdapter. initData
 * starts a load through EquityListViewModel and observes awardListData, and every refresh gesture
 * calls loadData again. Each result, including the null sent on error, ends the refresh animation.
 * A non-empty list replaces the adapter's items, and a null or empty one shows the empty view.
 */
package com.alnoren.government.equity.fragment;

import androidx.lifecycle.Observer;

import com.alnoren.government.equity.BR;
import com.alnoren.government.equity.R;
import com.alnoren.government.equity.bean.AwardListBean;
import com.alnoren.government.equity.viewmodel.EquityListViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseMvvmFragment;

import unnamed.CollectionsAdapter;
import unnamed.EmptyViewHelper;
import unnamed.EquityListFragmentBinding;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 权益列表
 */
public class EquityListFragment extends BaseMvvmFragment<EquityListFragmentBinding, EquityListViewModel> {
    /**
     * Read from the "type" argument in initParam, with an empty string as the default; it stays
     * null when there are no arguments.
     */
    private String mType;
    private CollectionsAdapter mCollectionsAdapter;

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            mType = getArguments().getString("type", "");
        }
    }

    @Override
    public int onBindLayout() {
        return R.layout.equity_fragment_equity_list;
    }

    @Override
    public void initView() {
        // The adapter must exist before awardListData delivers a result, because the observer
        // writes to it.
        mCollectionsAdapter = new CollectionsAdapter();
        mBinding.recyclerView.setAdapter(mCollectionsAdapter);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout smartRefresher) {
                mViewModel.loadData();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.loadData();

        mViewModel.awardListData.observe(this, new Observer<List<AwardListBean>>() {
            @Override
            public void onChanged(List<AwardListBean> awardListBeans) {
                // The view model sends null when a load fails, so errors and empty results both
                // end on the empty view.
                if (awardListBeans != null && awardListBeans.size() > 0) {
                    mCollectionsAdapter.setList(awardListBeans);
                } else {
                    EmptyViewHelper.getInstance().showEmptyView(mCollectionsAdapter, getContext());
                }
                // Runs on every result, so the refresh indicator stops whether or not data came
                // back.
                mBinding.refreshLayout.finishRefresh();
            }
        });
    }
}
