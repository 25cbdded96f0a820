/*
 * Shows the fourth step of changing the phone number. initView injects the routed token and hands
 * it to the view model. It then sets the first send-code label and keeps phoneTextView's enabled
 * state in step with the view model's sendEnabled flag.
 */
package com.alnoren.government.account.ui.activity;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.ModifyPhoneFourViewModel;
import com.alnoren.government.account.BR;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.ActivityModifyPhoneFourBinding;
import unnamed.RouterManager;

/**
 * 修改手机号 第四步
 */
@Route(path = "/user/modify_phone_four")
public class ModifyPhoneFourActivity extends BaseMvvmActivity<ActivityModifyPhoneFourBinding, ModifyPhoneFourViewModel> {

    /**
     * Filled from the "token" route extra by injection; null until then.
     */
    @Autowired(name = "token")
    String mToken;

    @Override
    public int onBindLayout() {
        return R.layout.account_activity_modify_phone_four;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // Injection must run before the next line; otherwise the view model would receive the
        // field's default of null.
        RouterManager.getInstance().inject(this);
        mViewModel.token = mToken;

        mToolbar.setTitle("修改手机号码");

        mViewModel.countdownText.postValue("获取验证码");
        mViewModel.sendEnabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true enables phoneTextView and false disables it, following each sendEnabled
                // change while the screen is active.
                if (aBoolean) {
                    mBinding.phoneTextView.setEnabled(true);
                } else {
                    mBinding.phoneTextView.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }
}
