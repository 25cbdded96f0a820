/*
 * Lists system messages by starting one load on the view model and observing its messages
 * LiveData. Each non-null list that arrives is written into the adapter built in initView. Tapping
 * a row opens the news detail screen with that row's id turned into a string. There is no
 * pull-to-refresh here, so the list loads only once, when initData runs.
 */
package com.alnoren.government.mine.ui.activity;

import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnoren.government.mine.BR;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.bean.SystemMsgBean;
import com.alnoren.government.mine.ui.viewmodel.MessageListViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.AppRouter;
import unnamed.MessageListBinding;
import unnamed.SystemMsgAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

@Route(path = "/mine/message_list")
public class MessageListActivity extends BaseMvvmActivity<MessageListBinding, MessageListViewModel> implements OnItemClickListener {
    private SystemMsgAdapter mAdapter;
    @Override
    public void initData() {
        mViewModel.loadData();
        mViewModel.messages.observe(this, new Observer<List<SystemMsgBean>>() {
            @Override
            public void onChanged(List<SystemMsgBean> list) {
                if (list!=null){
                    // Clearing with null and then adding makes each emission replace the rows
                    // rather than append to them; a null emission leaves the current rows in
                    // place.
                    mAdapter.setNewInstance(null);
                    mAdapter.addData(list);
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
        mToolbar.setTitle("系统消息");

        mAdapter = new SystemMsgAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

    }

    @Override
    public int onBindLayout() {
        return R.layout.mine_activity_message_list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes the adapter's own data, so the id comes from the tapped row; for
        // example, id 42 is passed as "42".
        AppRouter.routeNewsDetail(String.valueOf(((SystemMsgBean) adapter.getData().get(position)).getId()));
    }

}
