/*
 * Shows a paged list of circulation records for the asset whose id arrives in the "assetId" extra.
 * The page field is shared between the refresh and load-more handlers and the LiveData observer.
 * Each handler sets page before requesting, and the observer reads it to decide whether to replace
 * the list or append to it. Tapping a row routes to that record's user's homepage.
 */
package com.alnoren.government.mine.ui.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.bean.CirculationBean;
import com.alnoren.government.mine.ui.viewmodel.CirculationListViewModel;
import com.alnoren.government.mine.BR;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.AppRouter;
import unnamed.CirculationListAdapter;
import unnamed.CirculationListBindingBase;
import unnamed.EmptyViewHelper;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CirculationListActivity extends BaseMvvmActivity<CirculationListBindingBase, CirculationListViewModel> implements OnRefreshLoadMoreListener, OnItemClickListener {
    private String id;
    private int page;
    private CirculationListAdapter mAdapter;
    /**
     * initView sets id and mAdapter, so it must have run before this, because the observer writes
     * to mAdapter.
     */
    @Override
    public void initData() {
        page = 1;
        mViewModel.loadList(id,1);
        mViewModel.circulationList.observe(this, new Observer<CirculationBean>() {
            @Override
            public void onChanged(CirculationBean circulationBean) {
                // Both indicators are stopped on every result, so whichever gesture started the
                // request ends.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                if (circulationBean != null) {
                    // Page 1 means a fresh load: the adapter is cleared, then filled, or shows the
                    // empty view if the list is null or empty.
                    if (page==1) {
                        mAdapter.setNewInstance(null);
                        if (circulationBean.getList()!=null&&circulationBean.getList().size()>0) {
                            mAdapter.addData(circulationBean.getList());
                        }else {
                            EmptyViewHelper.getInstance().showEmptyView(mAdapter,CirculationListActivity.this);
                        }
                    } else if (circulationBean.getList() != null) {
                        mAdapter.addData(circulationBean.getList());
                    }

                } else {
                    // A null result on page 1 shows the empty view; on later pages it is ignored.
                    if (page == 1) {

                        EmptyViewHelper.getInstance().showEmptyView(mAdapter,CirculationListActivity.this);
                    }
                }

            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        mToolbar.setTitle("流通列表");
        // Every loadList call uses this id; it is null when the extra is missing.
        id = getIntent().getStringExtra("assetId");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CirculationListAdapter(null);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onBindLayout() {
        return R.layout.mine_activity_circulation_list;
    }

    @Override
    public void onRefresh(RefreshLayout smartRefresher) {
        // Resetting page to 1 makes the observer replace the list instead of appending to it.
        page = 1;
        mViewModel.loadList(id,1);
    }

    @Override
    public void onLoadMore(RefreshLayout smartRefresher) {
        // The counter moves before the request; for example, after page 1, loading more requests
        // page 2 and the observer appends its rows.
        page = page + 1;
        mViewModel.loadList(id,page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position indexes the adapter's data, and the record's userId is passed as a string.
        AppRouter.routePersonalHomepage(2, String.valueOf(((CirculationBean.ListBean)adapter.getData().get(position)).getUserId()));
    }
}
