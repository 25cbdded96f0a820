/*
 * Lists followed entries with pull-to-refresh. The adapter lives on the view model, and both the
 * refresh gesture and the automatic refresh at start call loadData. The view model's
 * refresh-finish event stops the refresh animation.
 */
package com.alnoren.government.mine.ui.activity;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.FollowListViewModel;
import com.alnoren.government.mine.BR;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.ActivityFollowListBinding;
import unnamed.FollowAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

@Route(path = "/mine/follow_list")
public class FollowListActivity extends BaseMvvmActivity<ActivityFollowListBinding, FollowListViewModel> {
    @Override
    public int onBindLayout() {
        return R.layout.mine_activity_follow_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        mToolbar.setTitle("关注列表");

        // Set before initData triggers the first refresh.
        mViewModel.followAdapter = new FollowAdapter();
        mBinding.recyclerView.setAdapter(mViewModel.followAdapter);

        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mViewModel.loadData();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the refresh animation and fires the refresh listener, which performs the first
        // load.
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Without this event, the refresh indicator would keep spinning after loading.
        mViewModel.getUC().getRefreshFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                mBinding.refreshLayout.finishRefresh();
            }
        });
    }
}
