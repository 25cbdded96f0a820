/*
 * Backs the payment settings page. isOperatePwd is read once from the stored "is_operate_pwd" flag
 * when the view model is built. The forgot-password command opens the SMS step with type 1 while
 * operateState is 0, and with type 2 otherwise.
 */
package com.alnoren.government.account.ui.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.alnoren.government.account.AccountApi;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AppRouter;
import unnamed.BindingCommand;
import unnamed.CommandAction;
import unnamed.SpUtils;

/**
 * 功能：支付设置页ViewModel
 */

public class PaySettingsViewModel extends BaseViewModel<AccountApi> {
    //操作密码状态
    public ObservableInt operateState = new ObservableInt();
    //本地缓存的操作密码标志
    public ObservableBoolean isOperatePwd = new ObservableBoolean(SpUtils.getInstance().getBoolean("is_operate_pwd"));

    public PaySettingsViewModel(Application application) {
        super(application, AccountApi.getInstance());
    }

    //点击忘记密码
    public BindingCommand modifyPhoneCommand = new BindingCommand(new CommandAction() {
        @Override
        public void call() {
            // operateState starts at 0, so this sends 1 unless something sets the state first.
            AppRouter.routeModifyPhoneThree(operateState.get() == 0 ? 1 : 2);
        }
    });
}
