/*
 * Shows one order list, filtered by the integer "type" argument, with pull-to-refresh and
 * load-more paging. The type is copied into OrderListViewModel.orderStatus before the first load.
 * Refresh, load-more and the adapter's own refresh callback all call loadData, with the first
 * argument true for a reload and false for the next page. The view model signals completion
 * through refresh-finish and load-more-finish events. Those events stop the refresh layout's
 * animations and show an empty view when a refresh leaves no orders.
 */
package com.alnoren.government.mine.ui.fragment;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.OrderListViewModel;
import com.alnoren.government.mine.BR;

import me.goldze.mvvmhabit.base.BaseMvvmFragment;

import unnamed.OrderListAdapter;
import unnamed.OrderListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.EmptyViewHelper;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class OrderListFragment extends BaseMvvmFragment<OrderListBinding, OrderListViewModel> implements OnRefreshListener, OnLoadMoreListener {
    @Override
    public void initData() {
        super.initData();
        // Depends on initParam having set mType first; otherwise orderStatus is sent as 0.
        mViewModel.orderStatus = mType;
        mViewModel.loadData(true, false);
    }

    /**
     * Order status filter taken from the "type" argument; it is 0 when the argument or the whole
     * bundle is missing.
     */
    private int mType;

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            mType = getArguments().getInt("type", 0);
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.mine_fragment_order_list;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.refreshLayout.setOnLoadMoreListener(this);
        // The adapter is stored on the view model and can ask for a full reload through its
        // callback, which does the same as a pull to refresh.
        mViewModel.adapter = new OrderListAdapter(new OrderListAdapter.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mViewModel.loadData(true, false);
            }
        }, getActivity());
        mBinding.recyclerView.setAdapter(mViewModel.adapter);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getUC().getRefreshFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // The empty view is checked only after a refresh, so an empty first page shows it,
                // while a load-more never does.
                if (mViewModel.adapter.getItemCount() == 0){
                    EmptyViewHelper.getInstance().showEmptyView(mViewModel.adapter, getContext());
                }
                mBinding.refreshLayout.finishRefresh();
            }
        });
        mViewModel.getUC().getLoadMoreFinishEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasMore) {
                // true re-enables load-more in case an earlier page had marked the end. false
                // stops further load-more requests until a later page reports more data again.
                if (hasMore) {
                    mBinding.refreshLayout.setNoMoreData(false);
                    mBinding.refreshLayout.finishLoadMore();
                } else {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // false asks the view model for the next page rather than reloading from the start.
        mViewModel.loadData(false, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mViewModel.loadData(true, false);
    }
}
