/*
 * Drives payment for an order that already exists and is held in the order field. Each pay command
 * asks the server for a QR code of pay type 1 (WeChat) or 2 (Alipay). When the URL comes back
 * non-empty, the scan dialog opens, the chosen type is recorded, and the order status starts being
 * watched through the service held in PayWithScanActivity. The screen then passes the outcome to
 * payResult, which closes the QR dialog and shows a result dialog whose confirm button closes the
 * page. The order field must be set before either command runs, and showQrCode must have run
 * before payResult.
 */
package com.alnoren.government.merchant.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.alnoren.government.merchant.MerchantApi;
import com.alnoren.government.merchant.bean.CreateOrderBean;
import com.alnoren.government.merchant.ui.activity.PayWithScanActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.PayResultDialog;
import unnamed.ScanPayDialog;
import unnamed.StringUtils2;

public class CreateOrderViewModel extends BaseViewModel<MerchantApi> {
    public ObservableField<CreateOrderBean> order= new ObservableField<>();

    public BindingCommand wechatPayCommand;
    public BindingCommand alipayPayCommand;
    /**
     * Holds the dialog opened by the latest showQrCode so that payResult can dismiss it.
     */
    private ScanPayDialog qrCodeDialog;

    /**
     * Pay type of the last QR code shown, 1 or 2; payResult passes it to the result dialog.
     */
    private int payType;

    public CreateOrderViewModel(@NonNull Application application) {
        super(application, MerchantApi.getInstance());
        new MutableLiveData<>();

        wechatPayCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // The order id is read when the button is tapped. payType is stored only after a
                // non-empty URL, so an empty reply leaves the earlier type in place.
                model.postCreateQrCode(order.get().getId(),1).observe(getLifecycleProvider(), new ResponseObserver<String>() {
                    @Override
                    public void onChanged(String url) {
                        if (!StringUtils2.isEmpty(url)) {
                            showQrCode(1,url);
                            payType = 1;
                        }
                    }
                });
            }
        });

        alipayPayCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                model.postCreateQrCode(order.get().getId(),2).observe(getLifecycleProvider(), new ResponseObserver<String>() {
                    @Override
                    public void onChanged(String url) {
                        if (!StringUtils2.isEmpty(url)) {
                            showQrCode(2,url);
                            payType = 2;
                        }
                    }
                });
            }
        });
    }


    /**
     * status is passed unchanged to PayResultDialog, and the amount is the current order's amount
     * turned into text.
     */
    public void payResult(int status){
            qrCodeDialog.dismiss();
            PayResultDialog dialog = new PayResultDialog();
            dialog.setPayType(payType);
            dialog.setStatus(status);
            dialog.setAmount(order.get().getOrderAmt()+"");
            dialog.setErrorText("失败原因回调");
            dialog.setListener(new PayResultDialog.PayResultListener() {
                @Override
                public void onConfirm() {
                    // Confirm closes the result dialog first and then finishes the payment page.
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * Overwrites any earlier dialog reference, so after two successful taps only the newer dialog
     * can be dismissed by payResult.
     */
    public void showQrCode(int payType,String url){
        qrCodeDialog = new ScanPayDialog();
        qrCodeDialog.setPayType(payType);
        qrCodeDialog.setUrl(url);
        qrCodeDialog.show(getActivity().getSupportFragmentManager(),"");

        // Status watching is keyed by the order number, not by the id used for the QR request.
        PayWithScanActivity.mYfmChatService.OrderStatusObserve(order.get().getOrderSn());
    }


}
