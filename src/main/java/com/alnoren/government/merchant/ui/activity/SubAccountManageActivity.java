/*
 * Lists the merchant's sub-accounts and opens the edit screen for the tapped one. initView
 * attaches an initially empty adapter. initData observes subUsers and replaces the whole list on
 * every emission. Item clicks pass the row's id and user name as extras to SubAccountEditActivity.
 */
package com.alnoren.government.merchant.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnoren.government.merchant.BR;
import com.alnoren.government.merchant.R;
import com.alnoren.government.merchant.bean.SubUserListBean;
import com.alnoren.government.merchant.ui.viewmodel.SubManageViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.SubAccountAdapter;
import unnamed.SubManageBindingBase;

public class SubAccountManageActivity extends BaseMvvmActivity<SubManageBindingBase, SubManageViewModel> implements OnItemClickListener {

    private SubAccountAdapter mAdapter;
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        mToolbar.setTitle("子账号管理");

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no rows. The observer fills it once subUsers emits.
        mAdapter = new SubAccountAdapter(null);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.subUsers.observe(this, new Observer<List<SubUserListBean>>() {
            @Override
            public void onChanged(List<SubUserListBean> list) {
                // Clearing before addData makes each emission a full replacement, so repeated
                // loads do not duplicate rows.
                mAdapter.setNewInstance(null);
                mAdapter.addData(list);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes the adapter's current data, which holds SubUserListBean rows.
        SubUserListBean subUserListBean = (SubUserListBean) adapter.getData().get(position);
        // The numeric id is sent as a string because SubAccountEditActivity reads it with
        // getStringExtra.
        startActivity(new Intent(SubAccountManageActivity.this , SubAccountEditActivity.class).putExtra("subId" , String.valueOf(subUserListBean.getId())).putExtra("subPhone", subUserListBean.getUserName()));
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_sub_account_manage;
    }
}
