/*
 * Screen for editing one sub-account. SubAccountManageActivity supplies the sub-account's id and
 * user name as intent extras, which are passed to the view model.
 */
package com.alnoren.government.merchant.ui.activity;

import com.alnoren.government.merchant.BR;
import com.alnoren.government.merchant.R;
import com.alnoren.government.merchant.ui.viewmodel.SubEditViewModel;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.SubEditBinding;

public class SubAccountEditActivity extends BaseMvvmActivity<SubEditBinding, SubEditViewModel> {

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        mToolbar.setTitle("修改子账号");

        // "subPhone" carries the user name that SubAccountManageActivity put there, and is stored
        // in subAccountName.
        mViewModel.subAccountId.set(getIntent().getStringExtra("subId"));
        mViewModel.subAccountName.set(getIntent().getStringExtra("subPhone"));
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_sub_account_edit;
    }
}
