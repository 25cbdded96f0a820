/*
 * View model for the log-off screen. Its confirm command asks in a dialog, posts the log-off
 * request after confirmation, and routes to the code-login screen once the request succeeds.
 * agreeChecked is a bound flag that starts false.
 */
package com.alnoren.government.account.ui.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.alnoren.government.account.AccountApi;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

import unnamed.AppRouter;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.DialogUtils;

public class LogOffViewModel extends BaseViewModel<AccountApi> {
    public ObservableField<Boolean> agreeChecked = new ObservableField<>(false);

    public LogOffViewModel(Application application) {
        super(application, AccountApi.getInstance());
    }

    public BindingCommand confirmLogOffCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            DialogUtils.showCommonDialog("", "确定注销账号？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routing happens only in onChanged, so if the request fails the user stays on
                    // this screen.
                    model.logOff().observe(getLifecycleProvider(), new ResponseObserver<Object>() {
                        @Override
                        public void onChanged(Object o) {
                            AppRouter.routeCodeLogin();
                        }
                    });
                }
            });

        }
    });
}
