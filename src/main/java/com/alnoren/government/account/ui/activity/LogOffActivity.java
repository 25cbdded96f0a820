/*
 * Shows the account cancellation notice and keeps the view model's agreeChecked flag in step with
 * the on-screen check box, so view-model logic can see whether the user ticked the agreement.
 */
package com.alnoren.government.account.ui.activity;

import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.LogOffViewModel;
import com.alnoren.government.account.BR;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.ActivityLogOffBinding;

/**
 * 注销须知
 */
@Route(path = "/user/log_off")
public class LogOffActivity extends BaseMvvmActivity<ActivityLogOffBinding, LogOffViewModel> {

    @Override
    public int onBindLayout() {
        return R.layout.account_activity_log_off;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        mToolbar.setTitle("注销须知");

        mBinding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Runs on each change of the box, by the user or in code; until the first change,
                // agreeChecked keeps the view model's initial value.
                mViewModel.agreeChecked.set(isChecked);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

    }
}
