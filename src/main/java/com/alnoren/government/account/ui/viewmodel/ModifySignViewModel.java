/*
 * Collects a personal signature and keeps a live character count for the page. On submit it sends
 * a non-empty signature to the server, and after success it copies the value into the cached user
 * info and closes the page.
 */
package com.alnoren.government.account.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alnoren.government.account.AccountApi;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingCommand;
import unnamed.CommandAction;
import unnamed.CommandConsumer;
import unnamed.ToastUtils2;
import unnamed.UserInfoHolder;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

/**
 * 功能：个性签名页面ViewModel
 */

public class ModifySignViewModel extends BaseViewModel<AccountApi> {

    //个性签名内容
    public String signature;
    //文本输入字数统计
    public ObservableField<String> countText = new ObservableField<>("0/50");

    public ModifySignViewModel(Application application) {
        super(application, AccountApi.getInstance());
    }

    //个性签名输入监听
    public BindingCommand<String> signatureChangeCommand = new BindingCommand<>(new CommandConsumer<String>() {
        @Override
        public void call(String s) {
            // The count is in UTF-16 chars, so "hello" gives "5/50". The 50 is only displayed, and
            // this method does not cut or reject longer input.
            signature = s;
            countText.set(signature.length() + "/50");
        }
    });

    //点击确认提交
    public BindingCommand submitCommand = new BindingCommand(new CommandAction() {
        @Override
        public void call() {
            // A null or empty signature stops with a toast and sends no request.
            if (TextUtils.isEmpty(signature)) {
                ToastUtils2.showShort("请输入个性签名");
            } else {
                //设置个性签名
                model.setPersonalSignature(signature).observe(getLifecycleProvider(), new ResponseObserver<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        //修改本地缓存的个性签名
                        if (UserInfoHolder.userInfo != null) {
                            // The cache changes only after the server accepts the signature, and
                            // only if a user is cached, so a failed request leaves it as it was.
                            UserInfoHolder.userInfo.setPersonalSignature(signature);
                        }
                        // The page closes on success only; after an error it stays open for
                        // another try.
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
}
