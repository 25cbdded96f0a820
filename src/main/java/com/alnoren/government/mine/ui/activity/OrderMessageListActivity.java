/*
 * Shows order messages in a pull-to-refresh list. Each refresh calls loadData on the view model,
 * and the view model's refresh-finish event stops the spinner. The title and refresh listener are
 * set in initView, while the adapter is created in initData and stored on the view model so loaded
 * messages can reach it.
 */
package com.alnoren.government.mine.ui.activity;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnoren.government.mine.BR;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.OrderMessageListViewModel;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.OrderMessageListBinding;
import unnamed.OrderMsgListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

@Route(path = "/mine/order_message_list")
public class OrderMessageListActivity extends BaseMvvmActivity<OrderMessageListBinding,OrderMessageListViewModel> {

    @Override
    public void initData() {
        super.initData();
        // The adapter is created before autoRefresh below, so it already exists when the refresh
        // listener calls loadData.
        mViewModel.messageAdapter = new OrderMsgListAdapter();
        mBinding.messageList.setAdapter(mViewModel.messageAdapter);
        mBinding.refreshLayout.autoRefresh();

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        mToolbar.setTitle("订单消息");
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                mViewModel.loadData();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getUC().getRefreshFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Stops the spinner started by autoRefresh or a pull once the view model reports
                // that the load has ended.
                mBinding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public int onBindLayout() {
        return R.layout.mine_activity_order_message_list;
    }
}
