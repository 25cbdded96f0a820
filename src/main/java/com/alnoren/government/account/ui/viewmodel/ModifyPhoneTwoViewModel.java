/*
 * Only moves the phone-change flow forward: nextCommand opens the third step with 0, the value
 * ModifyPhoneThreeViewModel's modifyType uses to pick the "changeStep1" SMS and the phone-change
 * check.
 */
package com.alnoren.government.account.ui.viewmodel;

import android.app.Application;

import com.alnoren.government.account.AccountApi;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AppRouter;
import unnamed.BindingCommand;
import unnamed.CommandAction;

/**
 * 功能：修改手机号第二步的ViewModel
 */

public class ModifyPhoneTwoViewModel extends BaseViewModel<AccountApi> {
    public ModifyPhoneTwoViewModel(Application application) {
        super(application, AccountApi.getInstance());
    }

    //点击进入手机号修改第三步
    public BindingCommand nextCommand = new BindingCommand(new CommandAction() {
        @Override
        public void call() {
            AppRouter.routeModifyPhoneThree(0);
        }
    });

}
