/*
 * Loads pages of coupon orders for the list page. getList passes its three arguments to
 * getCouponsList and publishes the reply, or null on failure, through couponsList, which the page
 * observes. Each call registers a new observer on its own response.
 */
package com.alnoren.government.merchant.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.alnoren.government.merchant.MerchantApi;
import com.alnoren.government.merchant.bean.OrderCashBean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import me.goldze.mvvmhabit.http.lifecycle.MutableResponseLiveData;

public class OrderCouponsViewModel extends BaseViewModel<MerchantApi> {
    /**
     * Created in the constructor. A null value stands for a failed request, so observers must
     * accept null.
     */
    public MutableLiveData<OrderCashBean> couponsList;

    public OrderCouponsViewModel(@NonNull Application application) {
        super(application, MerchantApi.getInstance());
        new ObservableField<>();
        couponsList = new MutableLiveData<>();
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {

            }
        });
    }

    /**
     * couponsName, page and pageSize are passed to getCouponsList unchanged, with no check here.
     */
    public void getList(int couponsName, int page, int pageSize) {
        MutableResponseLiveData<OrderCashBean> cashBeanMutableLiveData = model.getCouponsList(couponsName, page, pageSize);
        cashBeanMutableLiveData.observe(getLifecycleProvider(), new ResponseObserver<OrderCashBean>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // A failed request ends the refresh and load-more as an empty reply does.
                couponsList.setValue(null);
            }

            @Override
            public void onChanged(OrderCashBean cashBean) {
                // Each reply replaces the previous value and is not merged with earlier pages
                // here, e.g. page 2 overwrites page 1 in couponsList.
                couponsList.setValue(cashBean);
            }
        });
    }

}
