/*
 * Shows the verification-code login screen in full screen with the system bars hidden and no
 * toolbar. initView wires the keyboard watcher, sets the first send-code label and ties
 * titleText's enabled state to captchaState.enabled. initData has the view model build the
 * agreement text, then puts it into loginText as tappable text. Back presses route to the main
 * screen, and setAgreement and isAgreement let outside code tick or read agreementCheck.
 */
package com.alnoren.government.account.ui.activity;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.BarHide;
import com.alnoren.government.account.KeyboardWatcher;
import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.LoginViewModel;
import com.alnoren.government.account.BR;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.ActivityLoginCodeBinding;
import unnamed.AppRouter;

/**
 * 验证码登陆
 */
@Route(path = "/user/code_login")
public class LoginCodeActivity extends BaseMvvmActivity<ActivityLoginCodeBinding, LoginViewModel> implements KeyboardWatcher.KeyboardListener {

    private InputMethodManager imm;
    private KeyboardWatcher mKeyboardWatcher;

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int onBindLayout() {
        return R.layout.account_activity_login_code;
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
        // Kept so the container click handler can dismiss the soft keyboard.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        //键盘监听交互
        mKeyboardWatcher = new KeyboardWatcher(this);
        mKeyboardWatcher.setListener(this);

        // postValue hands the label to the main thread asynchronously, so observers see it after
        // this method returns.
        mViewModel.countdownText.postValue("获取验证码");

        mViewModel.captchaState.enabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Mirrors the flag: true enables titleText and false disables it.
                if (aBoolean) {
                    mBinding.titleText.setEnabled(true);
                } else {
                    mBinding.titleText.setEnabled(false);
                }
            }
        });

        mBinding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The decor view's window token identifies this window, so a tap on any empty area
                // of the container hides the keyboard.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.setAgreement();
        // LinkMovementMethod is set before the text, so clickable spans in the agreement text
        // react to taps.
        mBinding.loginText.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.loginText.setText(mViewModel.agreementText.get());
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish this screen by itself; it routes to the
        // main screen with argument 1 instead.
        AppRouter.routeMain(1);
    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {

    }

    @Override
    public void onKeyboardClosed() {

    }

    public void setAgreement() {
        mBinding.agreementCheck.setChecked(true);
    }

    public boolean isAgreement() {
        Boolean value = mBinding.agreementCheck.isChecked();

        if (!value) {
            // prompt text is built but not shown
            String tip = "请勾选" + mBinding.sendCodeText.getText();
        }

        return value;
    }
}
