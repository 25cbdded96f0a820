/*
 * Edits or deletes one sub-account identified by subAccountId, which must be filled before either
 * command runs. Save sends the id together with the new password, and delete sends only the id.
 * Both close the page on a success reply and leave it open otherwise.
 */
package com.alnoren.government.merchant.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.alnoren.government.merchant.MerchantApi;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

import unnamed.BindingAction;
import unnamed.BindingCommand;

public class SubEditViewModel extends BaseViewModel<MerchantApi> {
    /**
     * This field is not sent by either request; only the id and the password are sent.
     */
    public ObservableField<String> subAccountName=new ObservableField<>();
    public ObservableField<String> subAccountPassword=new ObservableField<>();
    public ObservableField<String> subAccountId=new ObservableField<>();
    public BindingCommand saveCommand;
    public BindingCommand deleteCommand;

    public SubEditViewModel(@NonNull Application application) {
        super(application, MerchantApi.getInstance());
        new MutableLiveData<>();
        // 保存功能
        saveCommand=new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // 直接发起接口请求就行了
                model.postEditSub(subAccountId.get(), subAccountPassword.get())
                        .observe(getLifecycleProvider(), new ResponseObserver<Object>() {
                            @Override
                            public void onChanged(Object object) {
                                finish();
                            }
                        });
            }
        });

        deleteCommand=new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // 直接发起接口请求就行了
                model.postDeleteSub(subAccountId.get())
                        .observe(getLifecycleProvider(), new ResponseObserver<Object>() {
                            @Override
                            public void onChanged(Object object) {
                                // The page closes only after a success reply, so a failed delete
                                // leaves the user on this page.
                                finish();
                            }
                        });
            }
        });

    }
}
