/*
 * Screen for renaming the merchant. It seeds the view model's nickname with the current name
 * passed in the "name" extra.
 */
package com.alnoren.government.merchant.ui.activity;

import com.alnoren.government.merchant.BR;
import com.alnoren.government.merchant.R;
import com.alnoren.government.merchant.ui.viewmodel.EditNameViewModel;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.ActivityEditMerchantNameBinding;

public class EditMerchantNameActivity extends BaseMvvmActivity<ActivityEditMerchantNameBinding, EditNameViewModel> {

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        mToolbar.setTitle("修改名称");
        // Null when no "name" extra was supplied.
        mViewModel.nickname.set(getIntent().getStringExtra("name"));
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_edit_merchant_name;
    }
}
