/*
 * Merchant settings screen. Beyond title and layout, it only sets the view model's adminFlag.
 */
package com.alnoren.government.merchant.ui.activity;

import com.alnoren.government.merchant.BR;
import com.alnoren.government.merchant.R;
import com.alnoren.government.merchant.ui.viewmodel.SettingViewModel;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.BindingBase;

public class SettingActivity extends BaseMvvmActivity<BindingBase, SettingViewModel> {

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        mToolbar.setTitle("商户设置");
        // Stores the default head image's resource id in adminFlag.
        mViewModel.adminFlag.set(R.mipmap.ic_default_head);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_setting;
    }
}
