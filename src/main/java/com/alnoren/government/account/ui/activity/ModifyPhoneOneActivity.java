/*
 * Shows the first step of changing the phone number: a toolbar title and the phone stored under
 * "tel" in SpUtils, written into textView.
 */
package com.alnoren.government.account.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.ModifyPhoneOneViewModel;
import com.alnoren.government.account.BR;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.ModifyPhoneOneBinding;
import unnamed.SpUtils;

/**
 * 修改手机号 第一步
 */
@Route(path = "/user/modify_phone_one")
public class ModifyPhoneOneActivity extends BaseMvvmActivity<ModifyPhoneOneBinding, ModifyPhoneOneViewModel> {
    @Override
    public int onBindLayout() {
        return R.layout.account_activity_modify_phone_one;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        mToolbar.setTitle("手机号");

        // Read each time the view is set up, so it shows the number last saved under "tel".
        String phone = SpUtils.getInstance().getString("tel");

        mBinding.textView.setText(phone);
    }

    @Override
    public void initData() {
        super.initData();


    }
}
