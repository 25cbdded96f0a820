/*
 * Backs the step of the phone-change flow that collects the new number. The bindings fill phone
 * and code, sendCodeCommand requests an SMS for scene "changeStep2" and runs a 60-second resend
 * countdown, and submitCommand sends the code, phone and token to postChangePhoneStep2. On success
 * it routes back to the account security screen. token is public, only read here and passed as is,
 * so it is null if never set.
 */
package com.alnoren.government.account.ui.viewmodel;

import android.app.Application;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alnoren.government.account.AccountApi;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AppRouter;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.BooleanLiveData;
import unnamed.ToastUtils2;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

public class ModifyPhoneFourViewModel extends BaseViewModel<AccountApi> {

    public ModifyPhoneFourViewModel(Application application) {
        super(application, AccountApi.getInstance());
    }

    public String code;
    public String phone;

    public String token;

    /**
     * Written only by the countdown: false on each tick and true when it finishes.
     */
    public BooleanLiveData<Boolean> sendEnabled = new BooleanLiveData<>();
    public MutableLiveData<String> countdownText = new MutableLiveData<>();
    private CountDownTimer countDownTimer;

    public BindingCommand<String> codeChangedCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String code) {
            ModifyPhoneFourViewModel.this.code = code;
        }
    });

    public BindingCommand<String> phoneChangedCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String phone) {
            ModifyPhoneFourViewModel.this.phone = phone;
        }
    });

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Both fields are checked only for emptiness, phone first, so an empty phone is
            // reported even when the code is also empty.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils2.showShort("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils2.showShort("请输入验证码");
                return;
            }
            model.postChangePhoneStep2(code, phone,token).observe(getLifecycleProvider(), new ResponseObserver<Object>() {

                @Override
                public void onChanged(Object o) {
                    AppRouter.routeAccountSecurity();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }
    });

    public BindingCommand sendCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(phone)) {
                ToastUtils2.showShort("请输入手机号");
                return;
            }
            // No puzzle token is sent on this screen, and the countdown starts only from the
            // response callback.
            model.postCaptcha(phone, "changeStep2", null).observe(getLifecycleProvider(), new ResponseObserver<Object>() {
                @Override
                public void onChanged(Object s) {
                    // During the wait the label reads like 重新获取(59), using integer seconds (59400
                    // ms gives 59), and plain 重新获取 after onFinish.
                    countDownTimer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onFinish() {
                            sendEnabled.setValue(true);
                            countdownText.postValue("重新获取");
                            cancel();
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                            sendEnabled.setValue(false);
                            countdownText.postValue("重新获取" + "(" + (millisUntilFinished / 1000) + ")");
                        }
                    }.start();
                }
            });
        }
    });

}
