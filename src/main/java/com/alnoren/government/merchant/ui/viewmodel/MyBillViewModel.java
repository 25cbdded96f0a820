/*
 * Feeds the bill list page. getList fetches one page of bills filtered by status and publishes it,
 * or null on failure, through billList. getSum fetches the income total for a date range and puts
 * it into incomeSum as display text. Each call registers a fresh observer on a fresh response, so
 * overlapping calls publish in whatever order their replies arrive.
 */
package com.alnoren.government.merchant.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.alnoren.government.merchant.MerchantApi;
import com.alnoren.government.merchant.bean.BillBean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import me.goldze.mvvmhabit.http.lifecycle.MutableResponseLiveData;

public class MyBillViewModel extends BaseViewModel<MerchantApi> {
    public ObservableField<String> incomeSum= new ObservableField<>();

    /**
     * A null value means the last request failed, so observers have to handle null as well as a
     * bill page.
     */
    public MutableLiveData<BillBean> billList = new MutableLiveData<>();

    public MyBillViewModel(@NonNull Application application) {
        super(application,MerchantApi.getInstance());
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {

            }
        });
    }

    /**
     * page, pageSize and status are passed unchanged to getBillList; each reply replaces the
     * previous value instead of being merged here.
     */
    public void getList(int page,int pageSize,int status){
        MutableResponseLiveData<BillBean> finishedDetailsBeanMutableLiveData = model.getBillList(page,pageSize,status);
        finishedDetailsBeanMutableLiveData.observe(getLifecycleProvider(), new ResponseObserver<BillBean>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // A failed request ends the refresh and load-more as an empty reply does.
                billList.setValue(null);
            }

            @Override
            public void onChanged(BillBean finishedDetailsBean) {
                billList.setValue(finishedDetailsBean);
            }
        });
    }

    /**
     * startDate and endDate are passed to getBillSum as plain ints without any check or
     * conversion.
     */
    public void getSum(int startDate,int endDate){
        MutableResponseLiveData<String> finishedDetailsBeanMutableLiveData = model.getBillSum(startDate,endDate);
        finishedDetailsBeanMutableLiveData.observe(getLifecycleProvider(), new ResponseObserver<String>() {
            @Override
            public void onChanged(String sum) {
                // For example, a reply of "1280.50" becomes "总收入 ¥1280.50". A failed request
                // leaves the previous text in place.
                incomeSum.set("总收入 ¥"+sum);
            }
        });
    }
}
