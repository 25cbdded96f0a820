/*
 * Screen for creating a sub-account. All input and submission go through SubCreateViewModel via
 * the bound layout.
 */
package com.alnoren.government.merchant.ui.activity;

import com.alnoren.government.merchant.BR;
import com.alnoren.government.merchant.R;
import com.alnoren.government.merchant.ui.viewmodel.SubCreateViewModel;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.SubCreateBindingBase;

public class SubAccountCreateActivity extends BaseMvvmActivity<SubCreateBindingBase, SubCreateViewModel> {

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        mToolbar.setTitle("创建子账号");
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_sub_account_create;
    }
}
