/*
 * Shows the third step of changing the phone number. initView injects the routed type and passes
 * the stored phone and the type to the view model. It then clears the toolbar title, sets the
 * first send-code label and ties hintText's enabled state to the view model's sendEnabled flag.
 */
package com.alnoren.government.account.ui.activity;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.ModifyPhoneThreeViewModel;
import com.alnoren.government.account.BR;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.ActivityModifyPhoneThreeBinding;
import unnamed.RouterManager;
import unnamed.SpUtils;

/**
 * 修改手机号 第三步
 */
@Route(path = "/user/modify_phone_three")
public class ModifyPhoneThreeActivity extends BaseMvvmActivity<ActivityModifyPhoneThreeBinding, ModifyPhoneThreeViewModel> {
    /**
     * 0 when the route carries no "type" extra.
     */
    @Autowired(name = "type")
    int mType;

    @Override
    public int onBindLayout() {
        return R.layout.account_activity_modify_phone_three;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // Runs first, so mType holds the routed value when it is copied to modifyType below.
        RouterManager.getInstance().inject(this);
        String phone = SpUtils.getInstance().getString("tel");
        // confirmText is bound to tipText, so the phone goes there to outlast the first binding.
        mViewModel.tipText.set(phone);

        mViewModel.modifyType = mType;
        mToolbar.setTitle("");

        mViewModel.sendText.postValue("获取验证码");
        mViewModel.sendEnabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true enables hintText and false disables it, following each sendEnabled change
                // while the screen is at least started.
                if (aBoolean) {
                    mBinding.hintText.setEnabled(true);
                } else {
                    mBinding.hintText.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();


    }
}
