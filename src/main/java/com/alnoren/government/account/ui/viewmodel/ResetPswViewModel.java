/*
 * Runs the forgot-password page. Four change commands store the phone, code, password and
 * confirmation. sendCodeCommand asks for a "password" SMS to the typed phone and runs a 60-second
 * resend countdown. resetCommand checks the inputs in a fixed order before sending the reset and
 * routes to the code-login page on success. Both commands depend on the change commands having
 * filled those fields first.
 */
package com.alnoren.government.account.ui.viewmodel;

import android.app.Application;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alnoren.government.account.AccountApi;

import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AppRouter;
import unnamed.BindingCommand;
import unnamed.CommandAction;
import unnamed.CommandConsumer;
import unnamed.LiveEvent;
import unnamed.ToastUtils2;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

/**
 * 功能: 忘记密码页面ViewModel
 */

public class ResetPswViewModel extends BaseViewModel<AccountApi> {

    //发送验证码的文字
    public MutableLiveData<String> sendText = new MutableLiveData<>();

    // 输入的密码、确认密码、验证码、手机号
    public String password;
    public String confirmPassword;
    public String code;
    public String phone;

    //短信倒计时
    public class SmsCountdownState {
        public LiveEvent<Boolean> enabled = new LiveEvent<>();
    }

    // 短信倒计时状态
    public SmsCountdownState smsCountdownState = new SmsCountdownState();

    // 密码输入监听
    public BindingCommand<String> passwordCommand = new BindingCommand<>(new CommandConsumer<String>() {
        @Override
        public void call(String changePsw) {
            password = changePsw;
        }
    });

    // 确认密码输入监听
    public BindingCommand<String> confirmPasswordCommand = new BindingCommand<>(new CommandConsumer<String>() {
        @Override
        public void call(String changePsw) {
            confirmPassword = changePsw;
        }
    });

    // 手机号输入监听
    public BindingCommand<String> phoneCommand = new BindingCommand<>(new CommandConsumer<String>() {
        @Override
        public void call(String s) {
            phone = s;
        }
    });

    // 验证码输入监听
    public BindingCommand<String> codeCommand = new BindingCommand<>(new CommandConsumer<String>() {
        @Override
        public void call(String s) {
            code = s;
        }
    });

    /**
     * A new timer replaces this one each time a code is sent successfully.
     */
    private CountDownTimer countDownTimer;
    public BindingCommand sendCodeCommand = new BindingCommand(new CommandAction() {
        @Override
        public void call() {
            // A null or empty phone is rejected before any request is made.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils2.showShort("手机号不能为空");
            } else {
                // 获取短信验证码
                model.postCaptcha(phone, "password","")
                        .observe(getLifecycleProvider(), new ResponseObserver<Object>() {
                            @Override
                            public void onChanged(Object data) {
                                // The timer gives a 60-second window with 1-second ticks; 31,500
                                // ms left shows "已发送(31)" because the seconds are truncated.
                                countDownTimer = new CountDownTimer(60000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // This stays false on every tick so the button cannot
                                        // resend during the countdown.
                                        smsCountdownState.enabled.setValue(false);
                                        sendText.postValue("已发送(" + millisUntilFinished / 1000 + ")");
                                    }
                                    @Override
                                    public void onFinish() {
                                        smsCountdownState.enabled.setValue(true);
                                        sendText.postValue("重新获取");
                                        cancel();
                                    }
                                };
                                countDownTimer.start();
                            }
                        });
            }
        }
    });

    // 重置密码点击事件
    public BindingCommand resetCommand = new BindingCommand(new CommandAction() {
        @Override
        public void call() {
            // The checks run top to bottom and stop at the first failure, so only one toast shows.
            // Phone, code, password and confirmation must be present, then the two passwords must
            // match, then the format is checked.
            if (TextUtils.isEmpty(phone)) {
                // 请输入手机号
                ToastUtils2.showShort("手机号不能为空");
            } else if (TextUtils.isEmpty(code)) {
                // 请输入短信验证码
                ToastUtils2.showShort("验证码不能为空");
            } else if (TextUtils.isEmpty(password)) {
                // 设置密码不能为空
                ToastUtils2.showShort("设置密码不能为空");
            } else if (TextUtils.isEmpty(confirmPassword)) {
                // 确认密码不能为空
                ToastUtils2.showShort("确认密码不能为空");
            } else if (!TextUtils.equals(confirmPassword, password)) {
                // 两次密码不一致
                ToastUtils2.showShort("俩次密码不一致");
            } else if ((!validatePassword(password))) {
                //密码需长度8位以上，由字母、数字组成
                ToastUtils2.showShort("密码需长度8位以上，由字母、数字组成");
            } else {
                // Arguments go as code, password, phone. Only a successful response moves on, to
                // the code-login page.
                model.postForget(code, password, phone)
                        .observe(getLifecycleProvider(), new ResponseObserver<Object>() {
                            @Override
                            public void onChanged(Object data) {
                                //跳转验证码登录页
                                AppRouter.routeCodeLogin();
                            }
                        });
            }
        }
    });


    public ResetPswViewModel(Application application) {
        super(application, AccountApi.getInstance());
    }

    /**
     * Needs a non-null password, since Pattern.matches cannot match null; resetCommand calls it
     * only after its empty checks.
     */
    public static boolean validatePassword(String password) {
        boolean isValid = false;
        // 8-16位，须同时包含字母和数字
        String checkPassword = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$";
        if (Pattern.matches(checkPassword, password)) {
            isValid = true;
        }
        return isValid;
    }
}
