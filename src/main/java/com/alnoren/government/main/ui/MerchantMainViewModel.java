/*
 * Refreshes the signed-in user's data on every resume, as long as an access token is saved. It
 * observes getUserInfo and, for each non-null UserInfoBean, stores the bean in UserInfoHolder,
 * copies phone, auth, password flag, avatar and id into SpUtils, and posts the bean as a sticky
 * event. Unlike the main screen's model, it does not call getAuthDetail.
 */
package com.alnoren.government.main.ui;

import android.app.Application;
import android.text.TextUtils;


import com.galvirio.nft.common.CommonOrderRepository;
import com.galvirio.nft.common.bean.UserInfoBean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

import unnamed.EventBus;
import unnamed.SpUtils;
import unnamed.UserInfoHolder;

public class MerchantMainViewModel extends BaseViewModel<CommonOrderRepository> {

    public MerchantMainViewModel(Application application) {
        super(application, CommonOrderRepository.getInstance());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume calls observe again on the result of getUserInfo.
        loadData();
    }

    public void loadData() {
        // An empty or missing token skips the whole load.
        if (!TextUtils.isEmpty(SpUtils.getInstance().getString("accessToken"))) {
            model.getUserInfo().observe(getLifecycleProvider(), new ResponseObserver<UserInfoBean>() {
                @Override
                public void onChanged(UserInfoBean userInfoBean) {
                    // A null bean leaves the holder and the stored fields unchanged.
                    if (userInfoBean != null) {
                        UserInfoHolder.userInfo = userInfoBean;
                        SpUtils.getInstance().put("user_tel", userInfoBean.getTel());
                        SpUtils.getInstance().put("tel", userInfoBean.getPhone());
                        SpUtils.getInstance().put("is_auth", userInfoBean.isIsAuth());
                        SpUtils.getInstance().put("is_operate_pwd", userInfoBean.isHasOperatePwd());
                        SpUtils.getInstance().put("avatar", userInfoBean.getAvatarUrl());
                        SpUtils.getInstance().put("userId", String.valueOf(userInfoBean.getUserId()));
                        EventBus.getDefault().postSticky(userInfoBean);
                    }
                }
            });
        }

    }
}
