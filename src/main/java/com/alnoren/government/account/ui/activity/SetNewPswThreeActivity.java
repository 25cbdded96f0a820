/*
 * Screen for setting a new password, in one of two modes chosen by the type route argument. After
 * injection it gives the type and captcha to the view model as modifyType and verifyToken. It then
 * sets the heading, rule tip and field hints for that mode.
 */
package com.alnoren.government.account.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnoren.government.account.BR;
import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.SetNewPswViewModel;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.ActivitySetNewPswBinding;
import unnamed.RouterManager;

@Route(path = "/user/set_new_psw")
public class SetNewPswThreeActivity extends BaseMvvmActivity<ActivitySetNewPswBinding, SetNewPswViewModel> {
    @Autowired(name = "type")
    int mType;
    @Autowired(name = "captcha")
    String captcha;
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.account_activity_set_new_psw;
    }

    @Override
    public void initView() {
        // Must run first: the next two lines copy mType and captcha into the view model, and
        // without injection they would be 0 and null.
        RouterManager.getInstance().inject(this);
        mViewModel.modifyType = mType;
        mViewModel.verifyToken = captcha;
        mToolbar.setTitle("");
        // Type 0 selects the login-password texts (eight or more letters and digits). Any other
        // value, for example 1, selects the six-digit operation-password texts.
        if (mType == 0) {
            mBinding.submitText.setText("设置新密码");
            mBinding.tipText.setText("密码长度8位以上，由字母、数字组成");
            mBinding.newPswEdit.setHint("请输入新密码");
            mBinding.confirmPswEdit.setHint("请再次输入新密码");
        } else {
            mBinding.submitText.setText("设置操作密码");
            mBinding.tipText.setText("密码为6位数字密码");
            mBinding.newPswEdit.setHint("请输入新操作密码");
            mBinding.confirmPswEdit.setHint("请再次输入新操作密码");
        }
    }

    @Override
    public void initData() {
        super.initData();

    }
}
