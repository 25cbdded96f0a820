/*
 * Shows the account settings screen and fills its view model from the user held in UserInfoHolder.
 * initData copies the avatar, personal background and whole user object when one is held, then
 * asks the view model to load data in every case. onResume pushes the held user object again, so
 * changes made on other screens show up when the user returns here.
 */
package com.alnoren.government.account.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvirio.nft.common.bean.UserInfoBean;
import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.AccountSettingsViewModel;
import com.alnoren.government.account.BR;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.AccountSettingsBaseBinding;
import unnamed.UserInfoHolder;

/**
 * 账号设置
 */
@Route(path = "/user/account_settings")
public class AccountSettingsActivity extends BaseMvvmActivity<AccountSettingsBaseBinding, AccountSettingsViewModel> {
    @Override
    public int onBindLayout() {
        return R.layout.account_activity_account_settings;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        mToolbar.setTitle("账号设置");
        // defaultHead receives the default head mipmap resource id here, before initData fills in
        // any user data.
        mViewModel.defaultHead.set(R.mipmap.ic_default_head);
    }

    @Override
    public void initData() {
        super.initData();

        UserInfoBean userInfo = UserInfoHolder.userInfo;
        // With no held user, these fields keep their defaults and only loadData runs.
        if (userInfo != null) {
            mViewModel.avatarUrl.set(userInfo.getAvatarUrl());
            mViewModel.personalBgUrl.set(UserInfoHolder.userInfo.getPersonalBg());
            mViewModel.userInfo.set(UserInfoHolder.userInfo);
        }

        mViewModel.loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserInfoBean userInfo = UserInfoHolder.userInfo;
        if (userInfo != null) {
            // Setting the same object again may not notify observers, so notifyChange forces bound
            // views to re-read it after it was changed elsewhere.
            mViewModel.userInfo.set(userInfo);
            mViewModel.userInfo.notifyChange();
        }
    }
}
