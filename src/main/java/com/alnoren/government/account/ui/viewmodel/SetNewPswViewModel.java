/*
 * Sets a new password using the token held in verifyToken. It changes the login password when
 * modifyType is 0 and the operation password otherwise. submitCommand validates the two entries in
 * order, applying the 8-to-16 letters-and-digits rule for login and the six-digit rule otherwise,
 * then calls modifyUserPwd. On success a login change routes to account security. An
 * operation-password change posts event 90003, which ModifyPhoneThreeViewModel listens for to
 * close itself, and then closes this page.
 */
package com.alnoren.government.account.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.galvirio.nft.common.bean.RxEvent;
import com.alnoren.government.account.AccountApi;

import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AppRouter;
import unnamed.BindingCommand;
import unnamed.CommandAction;
import unnamed.CommandConsumer;
import unnamed.EventBus;
import unnamed.ToastUtils2;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

/**
 * 功能: 设置新密码页面ViewModel
 */

public class SetNewPswViewModel extends BaseViewModel<AccountApi> {

    //密码可见切换
    public ObservableBoolean showNewPassword = new ObservableBoolean(false);
    /**
     * This is separate from showNewPassword, so each field's visibility toggles on its own.
     */
    public ObservableBoolean showConfirmPassword = new ObservableBoolean(false);

    //使用场景：0-登录密码，其他-操作密码
    public int modifyType;

    //校验凭证及输入的密码
    public String verifyToken;
    public String newPassword;
    public String confirmPassword;

    public SetNewPswViewModel(Application application) {
        super(application, AccountApi.getInstance());
    }

    // 新密码输入监听
    public BindingCommand<String> newPasswordCommand = new BindingCommand<>(new CommandConsumer<String>() {
        @Override
        public void call(String changePsw) {
            newPassword = changePsw;
        }
    });

    // 再次新密码输入监听
    public BindingCommand<String> confirmPasswordCommand = new BindingCommand<>(new CommandConsumer<String>() {
        @Override
        public void call(String changePsw) {
            confirmPassword = changePsw;
        }
    });

    // 点击提交
    public BindingCommand submitCommand = new BindingCommand(new CommandAction() {
        @Override
        public void call() {
            // Checking stops at the first toast, in this order: emptiness, then equality, then the
            // format rule chosen by modifyType.
            if (TextUtils.isEmpty(newPassword)) {
                // 新密码不能为空
                ToastUtils2.showShort("输入的新密码不能为空");
            } else if (TextUtils.isEmpty(confirmPassword)) {
                // 确认密码不能为空
                ToastUtils2.showShort("再次输入的新密码不能为空");
            } else if (!TextUtils.equals(newPassword, confirmPassword)) {
                // 两次密码不一致
                ToastUtils2.showShort("俩次密码不一致");
            } else if (modifyType == 0 && (!validatePassword(newPassword))) {
                //修改密码,密码需长度8位以上，由字母、数字组成
                ToastUtils2.showShort("密码需长度8位以上，由字母、数字组成");
            } else if (modifyType != 0 && (!validatePassword2(newPassword))) {
                //修改操作密码，密码必须为6位数字
                ToastUtils2.showShort("密码为6位数字密码");
            } else {
                // The third argument is true only for modifyType 0 and tells the call which kind
                // of password to change.
                model.modifyUserPwd(verifyToken, newPassword, modifyType == 0)
                        .observe(getLifecycleProvider(), new ResponseObserver<Object>() {
                            @Override
                            public void onChanged(Object data) {
                                if (modifyType == 0) {
                                    //跳转账号安全页
                                    AppRouter.routeAccountSecurity();
                                } else {
                                    // Posting 90003 lets ModifyPhoneThreeViewModel finish its own
                                    // page, so both steps of the flow close together.
                                    EventBus.getDefault().post(new RxEvent(90003, "success"));
                                    finish();
                                }
                            }
                        });
            }
        }
    });

    //密码可见切换
    public BindingCommand toggleNewPasswordCommand = new BindingCommand(new CommandAction() {
        @Override
        public void call() {
            showNewPassword.set(!showNewPassword.get());
        }
    });
    public BindingCommand toggleConfirmPasswordCommand = new BindingCommand(new CommandAction() {
        @Override
        public void call() {
            showConfirmPassword.set(!showConfirmPassword.get());
        }
    });

    /**
     * Uses the same rule as ResetPswViewModel.validatePassword: 8 to 16 ASCII letters and digits
     * with at least one of each, so "pass1234" passes and "password" fails. The input must be
     * non-null.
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

    /**
     * Pattern.matches needs the whole string to match, so only exactly six digits pass: "123456"
     * does, while "1234567" and "12345a" do not.
     */
    public static boolean validatePassword2(String password) {
        boolean isValid = false;
        // 6位数字
        String checkPassword = "\\d{6}";
        if (Pattern.matches(checkPassword, password)) {
            isValid = true;
        }
        return isValid;
    }
}
