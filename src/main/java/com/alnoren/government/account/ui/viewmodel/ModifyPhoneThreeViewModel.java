/*
 * Runs the SMS-code step shared by phone change and password reset, with modifyType choosing both
 * the SMS type and which verification call runs. Sending a code starts a 60-second countdown that
 * disables the send button and rewrites its label. Submitting a non-empty code verifies it and
 * routes on with the token the server returns. This view model finishes its page only when event
 * 90003 arrives on the bus, which SetNewPswViewModel posts after an operation password is set.
 */
package com.alnoren.government.account.ui.viewmodel;

import android.app.Application;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.galvirio.nft.common.bean.RxEvent;
import com.alnoren.government.account.AccountApi;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AppRouter;
import unnamed.BindingCommand;
import unnamed.CommandAction;
import unnamed.CommandConsumer;
import unnamed.EventBus;
import unnamed.EventConsumer;
import unnamed.LiveEvent;
import unnamed.SpUtils;
import unnamed.SubscriptionRegistry;
import unnamed.ToastUtils2;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

/**
 * 功能：修改手机号第三步的ViewModel
 */

public class ModifyPhoneThreeViewModel extends BaseViewModel<AccountApi> {
    //发送验证码的标志(倒计时，可点击)
    public LiveEvent<Boolean> sendEnabled = new LiveEvent<>();
    //发送验证码的文本显示
    public MutableLiveData<String> sendText = new MutableLiveData<>();
    //0-修改手机号；其他-重置密码
    public int modifyType;
    /**
     * Holds the last text seen by captchaChangeCommand, which submitCommand reads; it is null
     * until the user types.
     */
    public String captcha;
    /**
     * Stays empty until a code has been sent, then names the stored number that received it.
     */
    public ObservableField<String> tipText = new ObservableField<>("");

    public ModifyPhoneThreeViewModel(Application application) {
        super(application, AccountApi.getInstance());
    }

    //倒计时器
    private CountDownTimer countDownTimer;

    //验证码输入监听
    public BindingCommand<String> captchaChangeCommand = new BindingCommand<>(new CommandConsumer<String>() {
        @Override
        public void call(String captcha) {
            ModifyPhoneThreeViewModel.this.captcha = captcha;
        }
    });
    //发送验证码点击
    public BindingCommand sendCaptchaCommand = new BindingCommand<>(new CommandAction() {
        @Override
        public void call() {
            //获取短信验证码
            String phone = SpUtils.getInstance().getString("user_tel");
            // modifyType 0 asks for the "changeStep1" SMS type; every other value, such as 1 or 2
            // from PaySettingsViewModel, asks for "password".
            String smsType;
            if (modifyType == 0) {
                smsType = "changeStep1";
            } else {
                smsType = "password";
            }
            model.postCaptcha(phone, smsType, null)
                    .observe(getLifecycleProvider(), new ResponseObserver<Object>() {
                        @Override
                        public void onChanged(Object o) {
                            // The timer runs 60,000 ms with a tick every 1,000 ms, and the label
                            // uses whole seconds, so a tick with 42,700 ms left shows 42.
                            countDownTimer = new CountDownTimer(60000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // This is set on every tick so the button stays disabled for
                                    // the whole countdown.
                                    sendEnabled.setValue(false);
                                    sendText.postValue("重新获取(" + millisUntilFinished / 1000 + ")");
                                }
                                @Override
                                public void onFinish() {
                                    sendEnabled.setValue(true);
                                    sendText.postValue("重新获取");
                                    cancel();
                                }
                            };
                            countDownTimer.start();
                            tipText.set("已发送至 " + SpUtils.getInstance().getString("tel"));
                        }
                    });
        }
    });

    //确认验证码点击
    public BindingCommand submitCommand = new BindingCommand(new CommandAction() {
        @Override
        public void call() {
            // A null or empty code stops here with a toast and sends no request.
            if (TextUtils.isEmpty(captcha)) {
                ToastUtils2.showShort("请输入验证码");
            } else {
                if (modifyType == 0) {
                    // On phone change the result is the token the fourth step needs, and an empty
                    // result does not navigate.
                    model.postChangePhoneStep1(captcha).observe(getLifecycleProvider(), new ResponseObserver<String>() {
                        @Override
                        public void onChanged(String result) {
                            if (!TextUtils.isEmpty(result)) {
                                //跳转修改手机号第四步
                                AppRouter.routeModifyPhoneFour(result);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    });
                } else {
                    model.postCheckSms(captcha).observe(getLifecycleProvider(), new ResponseObserver<String>() {
                        @Override
                        public void onChanged(String result) {
                            if (!TextUtils.isEmpty(result)) {
                                // The first argument is 0 when modifyType is 1 and 1 for any other
                                // non-zero value, so a 2 from PaySettingsViewModel gives 1.
                                AppRouter.routeSetNewPsw(modifyType == 1 ? 0 : 1, result);
                            }
                        }
                    });
                }
            }
        }
    });

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Listens for RxEvent on the shared bus; only event name 90003 reacts, by finishing this
        // page, and all other events are ignored.
        rxBusDisposable = EventBus.getDefault().toObservable(RxEvent.class)
                .subscribe(new EventConsumer<RxEvent>() {
                    @Override
                    public void accept(RxEvent rxEvent) throws Exception {
                        if (rxEvent.getEventName() == 90003) {
                            //密码设置成功则关闭页面
                            finish();
                        }
                    }
                });
        //将订阅者加入管理站
        SubscriptionRegistry.add(rxBusDisposable);
    }

    /**
     * Holds the bus subscription made in registerRxBus, which is assigned before it is handed to
     * SubscriptionRegistry.
     */
    private Disposable rxBusDisposable;
}
