/*
 * Privacy screen with two switches, one for showing assets and one for showing the personal
 * signature, both seeded from the shared UserInfoHolder.userInfo. When the user flips a switch, it
 * posts a request that carries no on/off value. On success the switch's state is written back into
 * the shared user info as 1 or 0. On error the switch is set back, and the shared reverting field
 * makes the change callback that this causes return without posting. The one flag serves both
 * switches.
 */
package com.alnoren.government.account.ui.activity;

import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnoren.government.account.AccountApi;
import com.alnoren.government.account.BR;
import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.PrivacySettingsViewModel;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

import unnamed.PrivacySettingsBinding;
import unnamed.UserInfoHolder;

/**
 * 隐私设置
 */
@Route(path = "/user/privacy_settings")
public class PrivacySettingsActivity extends BaseMvvmActivity<PrivacySettingsBinding, PrivacySettingsViewModel> {
    /**
     * Set just before a failed change is flipped back, so that the flip sends no request of its
     * own (each request toggles the server's flag).
     */
    private boolean reverting;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.account_activity_privavy_settings;
    }

    @Override
    public void initView() {
        mToolbar.setTitle("隐私设置");
        // When no user info is held, the switches are neither seeded nor wired, so flipping them
        // changes only the view.
        if (UserInfoHolder.userInfo != null) {
            // Seeding happens before the listeners are attached, so these setChecked calls send no
            // requests. A flag of 1 checks the switch and any other value leaves it unchecked.
            mBinding.assetShowSwitch.setChecked(UserInfoHolder.userInfo.getAssetShow()==1);
            mBinding.personalShowSwitch.setChecked(UserInfoHolder.userInfo.getPersonalShow()==1);
            mBinding.assetShowSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // setChecked on a CompoundButton notifies its listener synchronously when the
                    // state changes, so the callback that clears this flag is the one the error
                    // handler's flip just caused.
                    if (reverting) {
                        reverting = false;
                        return;
                    }
                    // The request names no target state, so what gets stored is decided only when
                    // the response arrives.
                    AccountApi.getInstance().postOpenAssetShow().observe(PrivacySettingsActivity.this, new ResponseObserver<Object>() {
                        @Override
                        public void onChanged(Object o) {
                            // Reads the switch at response time rather than the isChecked captured
                            // at flip time, so the stored value follows whatever the switch shows
                            // then.
                            UserInfoHolder.userInfo.setAssetShow(mBinding.assetShowSwitch.isChecked() ? 1 : 0);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            reverting = true;
                            // Inverting the current state undoes the user's flip. reverting was
                            // set on the previous line, so the callback this causes returns early.
                            mBinding.assetShowSwitch.setChecked(!mBinding.assetShowSwitch.isChecked());
                        }
                    });
                }
            });
            mBinding.personalShowSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (reverting) {
                        reverting = false;
                        return;
                    }
                    // Same toggle pattern as the asset switch, using the personal-signature
                    // request and the personalShow flag.
                    AccountApi.getInstance().postOpenPersonalSignature().observe(PrivacySettingsActivity.this, new ResponseObserver<Object>() {
                        @Override
                        public void onChanged(Object o) {
                            UserInfoHolder.userInfo.setPersonalShow(mBinding.personalShowSwitch.isChecked() ? 1 : 0);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            reverting = true;
                            mBinding.personalShowSwitch.setChecked(!mBinding.personalShowSwitch.isChecked());
                        }
                    });
                }
            });
        }
    }

    @Override
    public void initData() {
        super.initData();

    }
}
