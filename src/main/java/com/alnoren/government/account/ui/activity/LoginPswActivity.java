/*
 * Shows the password login screen in full screen with hidden bars and no toolbar, using the same
 * LoginViewModel type as the code login screen. initView sets the view model's mode to 1. initData
 * puts the agreement built by the view model into agreementText as tappable text. Tapping the
 * container hides the soft keyboard, and setAgreement and isAgreement let outside code tick or
 * read agreementCheck.
 */
package com.alnoren.government.account.ui.activity;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.BarHide;
import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.LoginViewModel;
import com.alnoren.government.account.BR;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.LoginPswBinding;

/**
 * 密码登陆
 */
@Route(path = "/user/psw_login")
public class LoginPswActivity extends BaseMvvmActivity<LoginPswBinding, LoginViewModel> {

    private InputMethodManager imm;

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int onBindLayout() {
        return R.layout.account_activity_login_psw;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected boolean isEnableFullScreen() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    public void initView() {
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The code login screen does not assign mode, so this value sets this screen apart for the
        // shared view model class.
        mViewModel.mode = 1;

        mBinding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.setAgreement();
        // The movement method goes on before the text, so clickable spans in the agreement respond
        // to taps.
        mBinding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.agreementText.setText(mViewModel.agreementText.get());
    }

    public void setAgreement() {
        mBinding.agreementCheck.setChecked(true);
    }

    public boolean isAgreement() {
        Boolean value = mBinding.agreementCheck.isChecked();

        if (!value) {
            // prompt text is built but not shown
            String tip = "请勾选" + mBinding.agreementText.getText();
        }

        return value;
    }
}
