/*
 * Loads one bill by id and turns its fields into bindable display text for the bill detail layout.
 * getDetail asks the MerchantApi model for the bill and observes the reply against the view's
 * lifecycle provider. When the reply arrives it formats each value: the merchant's income gets a
 * "+" prefix, the order amount and the two deductions get a "-¥" prefix, the use count gets the
 * "次" suffix, and the numeric pay type becomes a wallet name. A separate command opens the
 * customer-service chat. The fields stay empty until getDetail has been called and its reply has
 * come back.
 */
package com.alnoren.government.merchant.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.alnoren.government.merchant.MerchantApi;
import com.alnoren.government.merchant.bean.CreateOrderBean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

import unnamed.AppRouter;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import me.goldze.mvvmhabit.http.lifecycle.MutableResponseLiveData;

public class BillDetailViewModel extends BaseViewModel<MerchantApi> {
    public ObservableField<String> img= new ObservableField<>();
    public ObservableField<String> name= new ObservableField<>();
    public ObservableField<String> merchantIncome= new ObservableField<>();
    public ObservableField<String> usedCount= new ObservableField<>();
    public ObservableField<String> introTitle= new ObservableField<>();
    public ObservableField<String> orderAmount= new ObservableField<>();
    public ObservableField<String> platIncome= new ObservableField<>();
    public ObservableField<String> taxAmount= new ObservableField<>();
    public ObservableField<String> useTime= new ObservableField<>();
    public ObservableField<String> payTime= new ObservableField<>();
    public ObservableField<String> payTypeText= new ObservableField<>();

    /**
     * Bound to the customer-service entry; when tapped it opens chat id 0 with a fixed title
     * through AppRouter.
     */
    public BindingCommand serviceCommand;
    public BillDetailViewModel(@NonNull Application application) {
        super(application, MerchantApi.getInstance());
        new MutableLiveData<>();
        serviceCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                AppRouter.routeChat(0L, "我的客服");
            }
        });
    }

    /**
     * Each call starts a new request and registers a new observer, so the fields always show the
     * reply that arrived last.
     */
    public void getDetail(String id) {
        MutableResponseLiveData<CreateOrderBean> escrowDetailsBeanMutableLiveData = model.getBillDetail(id);
        escrowDetailsBeanMutableLiveData.observe(getLifecycleProvider(), new ResponseObserver<CreateOrderBean>() {
            @Override
            public void onChanged(CreateOrderBean createOrderBean) {
                img.set(createOrderBean.getImg());
                name.set(createOrderBean.getName());
                // String concatenation turns the value into text, e.g. an income of 12.5 is shown
                // as "+12.5" and an order amount of 30 as "-¥30".
                merchantIncome.set("+"+createOrderBean.getMerchantIncome());
                usedCount.set(createOrderBean.getUsedCnt()+"次");
                introTitle.set(createOrderBean.getIntroTitle());
                orderAmount.set("-¥"+createOrderBean.getOrderAmt());
                platIncome.set("-¥"+createOrderBean.getPlatIncome());
                taxAmount.set("-¥"+createOrderBean.getTaxAmt());
                useTime.set(createOrderBean.getUseTime());
                payTime.set(createOrderBean.getPayTime());
                // Only pay type 1 maps to WeChat; every other value, including unexpected ones, is
                // shown as Alipay.
                if(createOrderBean.getPayType()==1){
                    payTypeText.set("微信");
                }else{
                    payTypeText.set("支付宝");
                }
            }
        });
    }
}
