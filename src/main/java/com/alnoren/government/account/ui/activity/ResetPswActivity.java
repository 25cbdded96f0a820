/*
 * Full-screen password-reset screen with a transparent status bar and no toolbar, whose layout
 * binds to ResetPswViewModel. On start it sets the send-code label in the view model and mirrors
 * the view model's countdown-enabled LiveData onto the send-code button.
 */
package com.alnoren.government.account.ui.activity;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnoren.government.account.BR;
import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.ResetPswViewModel;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.ResetPswBaseBinding;

@Route(path = "/user/reset_psw")
public class ResetPswActivity extends BaseMvvmActivity<ResetPswBaseBinding, ResetPswViewModel> {

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected boolean isEnableFullScreen() {
        return true;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.account_activity_reset_psw;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView() {
        // postValue hands the label to the main thread rather than setting it at once.
        mViewModel.sendText.postValue("获取验证码");
        // The send-code button is enabled only while the countdown state is true. A null value would
        // fail when unboxed in the check below.
        mViewModel.smsCountdownState.enabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    mBinding.sendCodeButton.setEnabled(true);
                } else {
                    mBinding.sendCodeButton.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

    }
}
