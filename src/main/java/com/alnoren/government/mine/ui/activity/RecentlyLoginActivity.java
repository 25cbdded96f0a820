/*
 * Shows the user's recent login records in a list with pull-to-refresh and load-more. The activity
 * creates the list adapter and stores it on the view model. It then forwards gestures to the view
 * model's loadData and reacts to the refresh-finished and load-more-finished events by ending
 * animations or showing an empty view.
 */
package com.alnoren.government.mine.ui.activity;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnoren.government.mine.BR;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.RecentlyLoginViewModel;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.EmptyViewHelper;
import unnamed.LoginRecordAdapter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.RecentlyLoginBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 最近登录记录
 */
@Route(path = "/mine/RecentlyLogin")
public class RecentlyLoginActivity extends BaseMvvmActivity<RecentlyLoginBinding, RecentlyLoginViewModel> implements OnRefreshListener, OnLoadMoreListener {

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.mine_activity_recently_login;
    }

    @Override
    public void initView() {
        mToolbar.setTitle("最近登录");
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.refreshLayout.setOnLoadMoreListener(this);

        // The adapter is stored on the view model, so the view model and the empty-view check
        // below share one instance.
        mViewModel.loginLogAdapter = new LoginRecordAdapter();
        mBinding.loginList.setAdapter(mViewModel.loginLogAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        /*刷新完成*/
        mViewModel.getUC().getRefreshFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                mBinding.refreshLayout.finishRefresh();
                // The empty view is checked only when a refresh finishes with no rows; a load-more
                // that adds nothing never shows it.
                if(mViewModel.loginLogAdapter.getItemCount()==0){
                    EmptyViewHelper.getInstance().showEmptyView(mViewModel.loginLogAdapter,RecentlyLoginActivity.this);
                }
            }
        });
        /*加载更多完成*/
        mViewModel.getUC().getLoadMoreFinishEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefresh) {
                // A true payload clears the no-more-data flag and ends the load-more animation. A
                // false payload ends loading and marks the list as exhausted.
                if (isRefresh) {
                    mBinding.refreshLayout.setNoMoreData(false);
                    mBinding.refreshLayout.finishLoadMore();
                } else {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Only the first load passes true as the second argument. Refresh passes true first, and
        // load-more passes false for both arguments.
        mViewModel.loadData(true, true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.loadData(true, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mViewModel.loadData(false, false);
    }
}
