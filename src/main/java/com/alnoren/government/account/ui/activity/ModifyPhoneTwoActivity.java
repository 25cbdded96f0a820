/*
 * Shows the second step of changing the phone number, with an empty toolbar title and the phone
 * stored under "tel" in SpUtils written into textView.
 */
package com.alnoren.government.account.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.ModifyPhoneTwoViewModel;
import com.alnoren.government.account.BR;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.ModifyPhoneTwoBinding;
import unnamed.SpUtils;

/**
 * 修改手机号 第二步
 */
@Route(path = "/user/modify_phone_two")
public class ModifyPhoneTwoActivity extends BaseMvvmActivity<ModifyPhoneTwoBinding, ModifyPhoneTwoViewModel> {
    @Override
    public int onBindLayout() {
        return R.layout.account_activity_modify_phone_two;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // An empty string blanks the title shown in the toolbar.
        mToolbar.setTitle("");

        // Same key as the first step, so both screens show the same saved number.
        String phone = SpUtils.getInstance().getString("tel");

        mBinding.textView.setText(phone);
    }

    @Override
    public void initData() {
        super.initData();


    }
}
