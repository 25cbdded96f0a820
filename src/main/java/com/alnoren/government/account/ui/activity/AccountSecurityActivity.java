/*
 * Shows the account security screen at the route path above; the base class inflates the layout
 * from onBindLayout and binds the view model under BR.viewModel, and initView only sets the
 * toolbar title.
 */
package com.alnoren.government.account.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.AccountSecurityViewModel;
import com.alnoren.government.account.BR;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.AccountSecurityBinding;

/**
 * 账号安全
 */
@Route(path = "/user/account_security")
public class AccountSecurityActivity extends BaseMvvmActivity<AccountSecurityBinding, AccountSecurityViewModel> {

    @Override
    public int onBindLayout() {
        return R.layout.account_activity_account_security;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        mToolbar.setTitle("账号安全");
    }

    @Override
    public void initData() {
        super.initData();

    }
}
