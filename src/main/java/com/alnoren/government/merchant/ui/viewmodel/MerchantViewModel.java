/*
 * Backs the merchant home page. It opens chat, settings and bills, loads merchant info into
 * merchantInfo, and creates orders whose result, or null on failure, is pushed into orderResult
 * for the page to observe. registerRxBus subscribes to the app event bus. Code 90001 carries a
 * JSON string whose parsed fields start createOrder, and code 90002 reloads merchant info. The
 * subscription is kept in rxSubscription so that removeRxBus can take the same one out of
 * DisposableManager, which means registerRxBus must run first.
 */
package com.alnoren.government.merchant.ui.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.galvirio.nft.common.bean.RxEvent;
import com.galvirio.nft.common.bean.UserInfoBean;
import com.alnoren.government.merchant.MerchantApi;
import com.alnoren.government.merchant.bean.CreateOrderBean;
import com.alnoren.government.merchant.bean.CreateOrderParamBean;
import com.alnoren.government.merchant.bean.MerchantInfoBean;
import com.alnoren.government.merchant.ui.activity.BillActivity;
import com.alnoren.government.merchant.ui.activity.SettingActivity;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

import unnamed.AppRouter;
import unnamed.BindingCommand;
import unnamed.DisposableManager;
import unnamed.EventBus;
import unnamed.EventConsumer;

public class MerchantViewModel extends BaseViewModel<MerchantApi> {
    public ObservableField<UserInfoBean> userInfo = new ObservableField<>();
    public BindingCommand serviceCommand;
    public BindingCommand settingCommand;
    public BindingCommand billCommand;
    // 下单数据
    public MutableLiveData<CreateOrderBean> orderResult= new MutableLiveData<>();
    // 商家信息
    public ObservableField<MerchantInfoBean> merchantInfo= new ObservableField<>();

    public ObservableField<Integer> defaultHead = new ObservableField<>();
    private Disposable rxSubscription;

    public MerchantViewModel(@NonNull Application application) {
        super(application, MerchantApi.getInstance());

        serviceCommand = new BindingCommand(() -> AppRouter.routeChat(0L, "我的客服"));

        settingCommand = new BindingCommand(() -> {
            getActivity().startActivity(
                    new Intent(getActivity(), SettingActivity.class));
        });

        billCommand = new BindingCommand(()->{
            getActivity().startActivity(
                    new Intent(getActivity(), BillActivity.class));
        });
    }

    /**
     * 生成订单
     */
    public void createOrder(String id, boolean isInput){
        // When called from the event handler, id is the parsed userAwardId and isInput is the
        // parsed isTaxBill flag.
        model.postCreateOrder(id, isInput).
                observe(getLifecycleProvider(), new ResponseObserver<CreateOrderBean>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // A refused scan reaches the page's "order creation failed" branch as a null result.
                orderResult.setValue(null);
            }

            @Override
            public void onChanged(CreateOrderBean createOrderBean) {
                // setValue delivers every result to observers, including a repeat of the same
                // order, so each scan is handled again.
                orderResult.setValue(createOrderBean);
            }
        });
    }

    public void loadData(){
        // A null reply keeps the previous merchantInfo, so a failed refresh does not blank out the
        // page.
        MerchantApi.getInstance().getMerchantInfo()
                .observe(getLifecycleProvider(), new ResponseObserver<MerchantInfoBean>() {
                    @Override
                    public void onChanged(MerchantInfoBean data) {
                        if(data!=null){
                            merchantInfo.set(data);
                        }

                    }
                });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The consumer receives every RxEvent posted on the bus, and getEventName is what tells
        // the events apart.
        rxSubscription= EventBus.getDefault().toObservable(RxEvent.class).subscribe(new EventConsumer<RxEvent>() {
            @Override
            public void accept(RxEvent event) throws Exception {
                if(event.getEventName()== 90001){
                    // The payload is cast to String, so a 90001 event must carry a String. Text
                    // without "userAwardId" is ignored. For example, a payload whose userAwardId
                    // is A1 and whose tax-bill flag is true leads to createOrder("A1", true).
                    String jsonStr=(String) event.getObject();
                    if(jsonStr!=null&& jsonStr.contains("userAwardId")){
                        CreateOrderParamBean createOrderBean = me.goldze.mvvmhabit.MvvmHabit.gson().fromJson(jsonStr, CreateOrderParamBean.class);
                        createOrder(createOrderBean.getUserAwardId(), createOrderBean.isTaxBill());
                    }
                }else if(event.getEventName()== 90002){
                    // 商家资料有变化，需要进行刷新
                    loadData();
                }
            }
        });
        // Registered with DisposableManager so that removeRxBus can remove this exact
        // subscription.
        DisposableManager.add(rxSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        DisposableManager.remove(rxSubscription);
    }


}
