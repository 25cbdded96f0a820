/*
 * Creates a sub-account from the bound name and password fields. The create command posts both
 * values as they are, and a success reply shows a toast and closes the page. A failure leaves the
 * page open with the fields unchanged.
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
import unnamed.ToastUtils2;

public class SubCreateViewModel extends BaseViewModel<MerchantApi> {
    public ObservableField<String> accountName=new ObservableField<>();
    public ObservableField<String> accountPassword=new ObservableField<>();
    public BindingCommand createCommand;

    public SubCreateViewModel(@NonNull Application application) {
        super(application, MerchantApi.getInstance());
        new MutableLiveData<>();
        createCommand=new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // 直接发起接口请求就行了
                model.postAddSub(accountName.get(), accountPassword.get())
                        .observe(getLifecycleProvider(), new ResponseObserver<Object>() {
                            @Override
                            public void onChanged(Object object) {
                                // The toast is shown before finish and stays visible after the
                                // page has closed.
                                ToastUtils2.showShort("创建成功");
                                finish();
                            }
                        });
            }
        });
    }
}
