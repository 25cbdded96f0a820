/*
 * Lists the user's involvement entries in a linear list. Its adapter starts empty and is stored on
 * the view model, which loads once when initData runs. Pull-to-refresh and load-more both call
 * back into this activity, but they only end their indicators and do not call the view model.
 * Tapping a row opens the collection detail screen for that row's asset id.
 */
package com.alnoren.government.mine.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnoren.government.mine.BR;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.bean.BookListBean;
import com.alnoren.government.mine.ui.viewmodel.InvolvementViewModel;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.AppRouter;
import unnamed.InvolvementAdapter;
import unnamed.InvolvementBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

@Route(path = "/mine/involvement")
public class MyInvolvementActivity extends BaseMvvmActivity<InvolvementBinding, InvolvementViewModel> implements OnRefreshLoadMoreListener, OnItemClickListener {

    @Override
    public void initData() {
       mViewModel.loadData();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        mToolbar.setTitle("我的参与");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created with null data, so the list starts with no rows.
        mViewModel.adapter = new InvolvementAdapter(null);
        mBinding.recyclerView.setAdapter(mViewModel.adapter);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        mViewModel.adapter.setOnItemClickListener(this);
    }

    @Override
    public int onBindLayout() {
        return R.layout.mine_activity_my_involvement;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Ends the refresh indicator right away; no reload is requested here.
        mBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Ends the load-more indicator right away; no further page is requested here.
        mBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Each row is cast to BookListBean, so the cast holds only if the adapter's rows are of
        // that type.
        AppRouter.routeCollectionDetail(((BookListBean) adapter.getData().get(position)).getAssetId());
    }
}
