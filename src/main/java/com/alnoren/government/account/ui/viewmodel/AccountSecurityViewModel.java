/*
 * Click commands for the account-security screen, each routing to another screen. The pay-settings
 * and pay-password commands share one route, told apart by the argument 0 or 1. authenticated is
 * read from preferences and decides which argument the real-name command passes.
 */
package com.alnoren.government.account.ui.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.alnoren.government.account.AccountApi;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AppRouter;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.SpUtils;

public class AccountSecurityViewModel extends BaseViewModel<AccountApi> {
    /**
     * Read once from preferences key "is_auth" when the view model is built. A later change to the
     * stored flag shows only if this field is set again.
     */
    public ObservableBoolean authenticated = new ObservableBoolean(SpUtils.getInstance().getBoolean("is_auth"));
    public BindingCommand paySettingsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppRouter.routePaySettings(0);
        }
    });
    public BindingCommand modifyPhoneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppRouter.routeModifyPhoneOne();
        }
    });
    public BindingCommand payPswCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppRouter.routePaySettings(1);
        }
    });
    public BindingCommand realNameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The argument passed is the inverse of authenticated: false for an authenticated
            // user, true otherwise.
            if (authenticated.get()) {
                AppRouter.routeRealNameAuthentication(false);
            } else {
                AppRouter.routeRealNameAuthentication(true);
            }
        }
    });
    public BindingCommand recentLoginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppRouter.routeRecentlyLogin();
        }
    });
    public BindingCommand logOffCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppRouter.routeLogOff();
        }
    });

    public AccountSecurityViewModel(Application application) {
        super(application, AccountApi.getInstance());
        // this command is created but never kept
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                AppRouter.routeModifySign();
            }
        });
    }
}
