/*
 * Shows the signature editing screen; the base class binds ModifySignViewModel to the layout
 * through BR.viewModel, and initView only sets the toolbar title.
 */
package com.alnoren.government.account.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.ModifySignViewModel;
import com.alnoren.government.account.BR;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.ModifySignBinding;

/**
 * 修改个性签名
 */
@Route(path = "/user/modify_sign")
public class ModifySignActivity extends BaseMvvmActivity<ModifySignBinding, ModifySignViewModel> {
    @Override
    public int onBindLayout() {
        return R.layout.account_activity_modify_sign;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        mToolbar.setTitle("修改个性签名");
    }

    @Override
    public void initData() {
        super.initData();
    }
}
