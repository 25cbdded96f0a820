/*
 * Collects a real name and an ID number through two change commands, and submits them for
 * real-name verification once both are non-empty. Success stores the "is_auth" flag as true and
 * closes the page. A failure leaves both the flag and the page as they were.
 */
package com.alnoren.government.account.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.alnoren.government.account.AccountApi;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingCommand;
import unnamed.CommandAction;
import unnamed.CommandConsumer;
import unnamed.SpUtils;
import unnamed.ToastUtils2;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

/**
 * 功能: 实名认证页面ViewModel
 */

public class RealNameAuthenticationViewModel extends BaseViewModel<AccountApi> {

    public ObservableBoolean authInProgress = new ObservableBoolean(false);

    // 提交点击事件
    public BindingCommand submitCommand = new BindingCommand(new CommandAction() {
        @Override
        public void call() {
            // The name is checked before the ID number, so with both empty only the name toast
            // appears.
            if (TextUtils.isEmpty(realName)) {
                ToastUtils2.showShort("真实姓名不能为空");
            } else if (TextUtils.isEmpty(idCard)) {
                ToastUtils2.showShort("身份证号不能为空");
            } else {
                // The ID number goes first and the name second in this call.
                model.realNameAuth(idCard, realName).observe(getLifecycleProvider(), new ResponseObserver<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        //保存已实名认证的标志位
                        SpUtils.getInstance().put("is_auth", true);
                        // The page closes only on success, so after an error the entered values
                        // stay on screen.
                        finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                });
            }
        }
    });

    /**
     * This field is declared after submitCommand, which works because the command reads it only
     * when clicked, after construction.
     */
    private String idCard;

    // 身份证号的改变监听
    public BindingCommand<String> idCardChangeCommand = new BindingCommand<>(new CommandConsumer<String>() {
        @Override
        public void call(String changeIdCard) {
            idCard = changeIdCard;
        }
    });

    private String realName;

    // 真实姓名的改变监听
    public BindingCommand<String> realNameChangeCommand = new BindingCommand<>(new CommandConsumer<String>() {
        @Override
        public void call(String changeRealName) {
            realName = changeRealName;
        }
    });

    public RealNameAuthenticationViewModel(Application application) {
        super(application, AccountApi.getInstance());
    }
}
