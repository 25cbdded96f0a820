/*
 * Shows the message center list inside a pull-to-refresh layout, and each refresh, whether the
 * user pulls or the automatic one at start, calls loadData on the view model. The adapter is built
 * here but stored on the view model, so loaded messages can go straight into it. The view model's
 * refresh-finish event tells the activity when to stop the spinner. Coming back to the screen
 * after the first resume reloads the list without showing the refresh animation.
 */
package com.alnoren.government.mine.ui.activity;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnoren.government.mine.BR;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.MessageCenterViewModel;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.MessageCenterAdapter;
import unnamed.MessageCenterBaseBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

@Route(path = "/mine/message_center")
public class MessageCenterActivity extends BaseMvvmActivity<MessageCenterBaseBinding, MessageCenterViewModel> {
    /**
     * Starts true so that the resume right after creation skips its reload, because the automatic
     * refresh already loads the list.
     */
    private boolean isFirst=true;

    @Override
    public void initData() {
        super.initData();
        // autoRefresh shows the spinner and fires the OnRefreshListener, and that listener is
        // where the first loadData call happens.
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        mToolbar.setTitle("我的消息");
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                mViewModel.loadData();
            }
        });

        // Kept on the view model rather than in the activity so that the view model can push
        // loaded items into the adapter itself.
        mViewModel.chatAdapter = new MessageCenterAdapter();
        mBinding.recyclerView.setAdapter(mViewModel.chatAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getUC().getRefreshFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Runs when the view model reports that a load has ended, and stops the spinner
                // that autoRefresh or a pull started.
                mBinding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public int onBindLayout() {
        return R.layout.mine_activity_message_center;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first refresh is triggered from initData; reload on later returns only
        if (isFirst){
            isFirst=false;
        }else {
            mViewModel.loadData();
        }
    }
}
