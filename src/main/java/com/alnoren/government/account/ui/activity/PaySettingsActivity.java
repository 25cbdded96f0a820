/*
 * Shows either login settings or operation settings, chosen by the routed type, and in login
 * settings drives a fingerprint-login switch. initData loads the user info, which sets the switch
 * and isFinger. Turning the switch on starts a fingerprint scan whose success posts a bind
 * request; other changes post a close request. When a request or scan fails, the code flips the
 * switch back, and the error flag makes the listener ignore that flip so no second request goes
 * out.
 */
package com.alnoren.government.account.ui.activity;

import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvirio.nft.common.CommonOrderRepository;
import com.galvirio.nft.common.bean.UserInfoBean;
import com.alnoren.fingerprint.FPerException;
import com.alnoren.fingerprint.IdentificationInfo;
import com.alnoren.fingerprint.RxFingerPrinter;
import com.alnoren.government.account.AccountApi;
import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.PaySettingsViewModel;
import com.alnoren.government.account.BR;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

import unnamed.PaySettingsBinding;
import unnamed.RouterManager;
import unnamed.ToastUtils;

/**
 * 登录设置，操作设置
 */
@Route(path = "/user/pay_settings")
public class PaySettingsActivity extends BaseMvvmActivity<PaySettingsBinding, PaySettingsViewModel> {

    /**
     * 0 selects login settings with the fingerprint switch; any other value selects operation
     * settings and hides three items.
     */
    @Autowired(name = "type")
    int mType;

    /**
     * Set just before code changes fingerSwitch itself; the listener consumes it on the next
     * callback and returns without acting.
     */
    private boolean error;
    /**
     * Whether fingerprint login is on, as last set from user info or cleared after a successful
     * close request.
     */
    private boolean isFinger;

    @Override
    public int onBindLayout() {
        return R.layout.account_activity_pay_settings;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        RouterManager.getInstance().inject(this);
        mViewModel.operateState.set(mType);

        if (mType == 0) {
            mToolbar.setTitle("登录设置");

            mBinding.fingerSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Example: a scan fails while the switch is on, so error becomes true and
                    // setChecked(false) fires this callback; the flag is cleared here and no close
                    // request is posted.
                    if (error) {
                        error = false;
                        return;
                    }
                    // Only turning the switch on while isFinger is false starts a scan; any other
                    // change posts the close request.
                    if (isChecked && !isFinger) {
                        startFinger();
                    } else {
                        AccountApi.getInstance().postCloseFingerLogin().observe(
                                PaySettingsActivity.this,
                                new ResponseObserver<Object>() {
                                    @Override
                                    public void onChanged(Object o) {
                                        isFinger = false;
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);

                                        error = true;

                                        // The switch was just turned off, so setting it on is a
                                        // real change that fires the listener once, and the flag
                                        // makes the listener skip it; isFinger is left unchanged.
                                        mBinding.fingerSwitch.setChecked(true);
                                    }
                                }
                        );
                    }
                }
            });
        } else {
            mToolbar.setTitle("操作设置");
            mBinding.operateItemOne.setVisibility(View.GONE);
            mBinding.operateItemThree.setVisibility(View.GONE);
            mBinding.operateItemTwo.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();

        updateData();
    }

    private void updateData() {
        CommonOrderRepository.getInstance().getUserInfo().observe(this, new ResponseObserver<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                if (userInfoBean != null) {
                    // A fingerLogin of 1 sets isFinger; any other value clears it.
                    if (userInfoBean.getFingerLogin() == 1) {
                        isFinger = true;
                        // The flag is set only when the switch will really flip, because
                        // setChecked on an unchanged state fires no callback and the flag would
                        // then swallow the user's next toggle.
                        if (!mBinding.fingerSwitch.isChecked()) {
                            error = true;
                            mBinding.fingerSwitch.setChecked(true);
                        }
                    } else {
                        isFinger = false;
                        mBinding.fingerSwitch.setChecked(false);
                    }
                }
            }
        });

    }

    public void startFinger() {
        ToastUtils.showShort("请触摸指纹传感器");

        RxFingerPrinter rxFingerPrinter = new RxFingerPrinter(this);
        rxFingerPrinter.setLogging(false);

        io.reactivex.observers.DisposableObserver<IdentificationInfo> ob = new io.reactivex.observers.DisposableObserver<IdentificationInfo>() {
            @Override
            protected void onStart() {

            }

            @Override
            public void onNext(IdentificationInfo identificationInfo) {
                // A successful match posts the bind request; the switch is already on from the
                // user's tap, so success only shows a toast.
                if (identificationInfo.isSuccessful()) {
                    AccountApi.getInstance().postBindFingerLogin().observe(
                            PaySettingsActivity.this,
                            new ResponseObserver<Object>() {
                                @Override
                                public void onChanged(Object o) {
                                    ToastUtils.showShort("指纹验证成功");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);

                                    error = true;

                                    // The switch is on from the user's tap, so turning it off is a
                                    // real change, and the flag makes the listener skip it.
                                    mBinding.fingerSwitch.setChecked(false);
                                }
                            }
                    );
                } else {
                    // A failed identification reverts the switch the same way and, when an
                    // exception is attached, shows its display message.
                    error = true;

                    mBinding.fingerSwitch.setChecked(false);

                    FPerException exception = identificationInfo.getException();
                    if (exception != null) {
                        ToastUtils.showShort(exception.getDisplayMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A stream error reverts the switch under the same flag.
                error = true;

                mBinding.fingerSwitch.setChecked(false);
            }

            @Override
            public void onComplete() {

            }
        };

        rxFingerPrinter.begin().subscribe(ob);
    }

}
