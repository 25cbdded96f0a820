/*
 * Backs the nickname edit screen: the text binding keeps nickname current, and submit rejects
 * empty input, sends it with setNickName, then on success copies it into the cached
 * UserInfoHolder.userInfo and closes the screen.
 */
package com.alnoren.government.account.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;


import com.galvirio.nft.common.bean.UserInfoBean;
import com.alnoren.government.account.AccountApi;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.ToastUtils2;
import unnamed.UserInfoHolder;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

public class ModifyNicknameViewModel extends BaseViewModel<AccountApi> {

    public String nickname;

    public BindingCommand<String> nicknameChangedCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String nickname) {
            ModifyNicknameViewModel.this.nickname = nickname;
        }
    });

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(nickname)) {
                ToastUtils2.showShort("请输入昵称");
                return;
            }
            model.setNickName(nickname).observe(getLifecycleProvider(), new ResponseObserver<Object>() {
                @Override
                public void onChanged(Object o) {
                    // The cached profile may be null, and the screen closes either way once the
                    // server call succeeds.
                    UserInfoBean userInfoBean = UserInfoHolder.userInfo;
                    if (userInfoBean != null) {
                        userInfoBean.setNickName(nickname);
                    }
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }
    });


    public ModifyNicknameViewModel(Application application) {
        super(application, AccountApi.getInstance());
    }
}
