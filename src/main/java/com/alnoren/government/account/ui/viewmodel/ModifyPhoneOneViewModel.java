/*
 * Backs the first screen of the phone-change flow: its only command routes to the second step
 * without reading input or sending any request.
 */
package com.alnoren.government.account.ui.viewmodel;

import android.app.Application;

import com.alnoren.government.account.AccountApi;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AppRouter;
import unnamed.BindingAction;
import unnamed.BindingCommand;

public class ModifyPhoneOneViewModel extends BaseViewModel<AccountApi> {

    public ModifyPhoneOneViewModel(Application application) {
        super(application, AccountApi.getInstance());
    }

    public BindingCommand nextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppRouter.routeModifyPhoneTwo();
        }
    });

}
