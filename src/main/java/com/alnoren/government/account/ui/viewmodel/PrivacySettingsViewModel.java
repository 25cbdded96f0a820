/*
 * Keeps no state. Its two commands both open the agreement screen and differ only in the key they
 * pass: "user" for the user agreement and "p" for the privacy policy.
 */
package com.alnoren.government.account.ui.viewmodel;

import android.app.Application;

import com.alnoren.government.account.AccountApi;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AppRouter;
import unnamed.BindingCommand;
import unnamed.CommandAction;

/**
 * 功能：隐私设置页ViewModel
 */

public class PrivacySettingsViewModel extends BaseViewModel<AccountApi> {
    public PrivacySettingsViewModel(Application application) {
        super(application, AccountApi.getInstance());
        //空操作命令，创建后未被使用
        new BindingCommand<>(new CommandAction() {
            @Override
            public void call() {}
        });
    }

    //用户协议点击
    public BindingCommand userAgreementCommand = new BindingCommand(new CommandAction() {
        @Override
        public void call() {
            // The key picks which document the agreement route shows; privacyPolicyCommand passes
            // "p" for the other one.
            AppRouter.routeAgreement("user");
        }
    });

    //点击隐私政策
    public BindingCommand privacyPolicyCommand = new BindingCommand(new CommandAction() {
        @Override
        public void call() {
            AppRouter.routeAgreement("p");
        }
    });

}
