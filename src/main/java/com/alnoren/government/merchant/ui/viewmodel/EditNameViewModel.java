/*
 * Submits a new nickname taken from the bound text field. An empty field stops with a toast.
 * Otherwise the name is posted, and on a success reply an event with code 90002 goes onto the
 * event bus before the page closes; MerchantViewModel reloads merchant info when it receives that
 * code.
 */
package com.alnoren.government.merchant.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galvirio.nft.common.bean.RxEvent;
import com.alnoren.government.merchant.MerchantApi;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.EventBus;
import unnamed.ToastUtils2;

public class EditNameViewModel extends BaseViewModel<MerchantApi> {
    public ObservableField<String> nickname=new ObservableField<>();
    public BindingCommand confirmCommand;
    public EditNameViewModel(@NonNull Application application) {
        super(application, MerchantApi.getInstance());
        confirmCommand=new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // TextUtils.isEmpty treats null and "" alike, so an untouched field is rejected
                // too, while text made only of spaces passes.
                if(TextUtils.isEmpty(nickname.get())){
                    ToastUtils2.showShort("请输入昵称");
                    return;
                }
                // 发起修改昵称请求
                model.postSetName(nickname.get())
                        .observe(getLifecycleProvider(), new ResponseObserver<Object>() {
                            // A failure only runs the base error handling, so the page stays open
                            // and the user can try again.
                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                            }

                            @Override
                            public void onChanged(Object object) {
                                // Posted before finish so that any page listening for code 90002
                                // reloads its data while this page closes.
                                EventBus.getDefault().post(new RxEvent(90002,"refresh"));
                                finish();
                            }
                        });
            }
        });
    }
}
