/*
 * Refreshes the signed-in user's data each time the screen resumes. loadData does nothing unless
 * an access token is saved. Otherwise it calls getAuthDetail and observes getUserInfo. For each
 * non-null UserInfoBean it stores the bean in UserInfoHolder, copies phone, auth, password flag,
 * avatar and id into SpUtils, and posts the bean as a sticky event.
 */
package com.alnoren.government.main.ui;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.galvirio.nft.common.CommonOrderRepository;
import com.galvirio.nft.common.bean.UserInfoBean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

import unnamed.EventBus;
import unnamed.SpUtils;
import unnamed.UserInfoHolder;

public class MainViewModel extends BaseViewModel<CommonOrderRepository> {

    public MainViewModel(Application application) {
        super(application, CommonOrderRepository.getInstance());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume calls loadData, which calls observe again on the result of getUserInfo.
        loadData();
    }

    public void loadData(){
        if (!TextUtils.isEmpty(SpUtils.getInstance().getString("accessToken"))){
            // The value returned by getAuthDetail is not used here.
            model.getAuthDetail();
            model.getUserInfo().observe(getLifecycleProvider(), new ResponseObserver<UserInfoBean>() {
                @Override
                public void onChanged(UserInfoBean userInfoBean) {
                    // A null bean leaves both the holder and the stored fields unchanged.
                    if (userInfoBean != null) {
                        UserInfoHolder.userInfo = userInfoBean;
                        SpUtils.getInstance().put("user_tel", userInfoBean.getTel());
                        SpUtils.getInstance().put("tel", userInfoBean.getPhone());
                        SpUtils.getInstance().put("is_auth", userInfoBean.isIsAuth());
                        SpUtils.getInstance().put("is_operate_pwd", userInfoBean.isHasOperatePwd());
                        SpUtils.getInstance().put("avatar", userInfoBean.getAvatarUrl());
                        // The user id is stored as a string, built with String.valueOf.
                        SpUtils.getInstance().put("userId", String.valueOf(userInfoBean.getUserId()));
                        EventBus.getDefault().postSticky(userInfoBean);
                    }
                }
            });
        }

    }
}
