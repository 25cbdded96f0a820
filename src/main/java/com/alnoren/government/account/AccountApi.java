package com.alnoren.government.account;

import android.util.ArrayMap;

import com.alnoren.government.account.bean.CustomerHotlineBean;
import com.alnoren.government.account.bean.LoginBean;
import com.alnoren.government.account.bean.LoginTipBean;

import me.goldze.mvvmhabit.http.lifecycle.a;
import unnamed.DeviceIdManager;
import unnamed.DeviceInfoUtils;
import unnamed.NetworkModel;
import unnamed.UserInfoHolder;

public class AccountApi extends NetworkModel {

    private static volatile AccountApi instance;

    public static AccountApi getInstance() {
        if (instance == null) {
            synchronized (AccountApi.class) {
                if (instance == null) {
                    instance = new AccountApi();
                }
            }
        }
        return instance;
    }

    public a<Boolean> checkUser() {
        a<Boolean> checkUserResult = new a<>();
        postRequest("/api/merchant/checkuser", new ArrayMap<String, Object>(), checkUserResult, Boolean.class);
        return checkUserResult;
    }

    public a<LoginBean> postLogin(String captcha, String password, String username) {
        a<LoginBean> loginBeanAL = new a<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("captcha", captcha);
        map.put("password", password);
        map.put("username", username);
        map.put("deveice", DeviceInfoUtils.getModel());
        map.put("uuid", DeviceIdManager.getDeviceIdNotNull());//设备ID
        postRequest("/api/login", map, loginBeanAL, LoginBean.class);
        return loginBeanAL;
    }

    public a<LoginBean> postLoginByFinger() {
        a<LoginBean> loginBeanAL = new a<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("password", "fingerLoginSetKey");
        map.put("username", UserInfoHolder.LOGIN_USERNAME);
        postRequest("/api/loginByFinger", map, loginBeanAL, LoginBean.class);
        return loginBeanAL;
    }

    public a<LoginBean> postPswLogin(String password, String username) {
        a<LoginBean> loginBeanAL = new a<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("password", password);
        map.put("username", username);
        map.put("deveice", DeviceInfoUtils.getModel());
        map.put("uuid", DeviceIdManager.getDeviceIdNotNull());//设备ID
        postRequest("/api/loginByPWD", map, loginBeanAL, LoginBean.class);
        return loginBeanAL;
    }

    public a<Object> postCaptcha(String mobile, String type, String validate) {
        a<Object> captchaAL = new a<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("mobile", mobile);
        map.put("type", type);
        map.put("validate", validate);
        map.put("uuid", DeviceIdManager.getDeviceIdNotNull());
        postRequest("/api/captcha", map, captchaAL, Object.class);
        return captchaAL;
    }

    public a<Object> postForget(String captcha, String password, String username) {
        a<Object> forget = new a<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("captcha", captcha);
        map.put("password", password);
        map.put("username", username);
        map.put("deveice", DeviceInfoUtils.getModel());
        map.put("uuid", DeviceIdManager.getDeviceIdNotNull());//设备ID
        postRequest("/api/forget", map, forget, Object.class);
        return forget;
    }

    public a<Object> setPersonalBg(String personalBg) {
        a<Object> personalBgAL = new a<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("data", personalBg);
        postRequest("/api/user/upd/personalBg", map, personalBgAL, Object.class);
        return personalBgAL;
    }

    public a<Object> setNickName(String nickName) {
        a<Object> nickNameAL = new a<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("data", nickName);
        postRequest("/api/user/upd/nickname", map, nickNameAL, Object.class);
        return nickNameAL;
    }

    public a<Object> setAvatar(String avatar) {
        a<Object> avatarAL = new a<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("data", avatar);
        postRequest("/api/user/upd/avatar", map, avatarAL, Object.class);
        return avatarAL;
    }

    public a<Object> setPersonalSignature(String signature) {
        a<Object> signatureAL = new a<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("data", signature);
        postRequest("/api/user/upd/personalSignature", map, signatureAL, Object.class);
        return signatureAL;
    }

    public a<Object> realNameAuth(String idNumber, String realName) {
        a<Object> realNameAuthAL = new a<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("idNumber", idNumber);
        map.put("realName", realName);
        postRequest("/api/auth", map, realNameAuthAL, Object.class);
        return realNameAuthAL;
    }

    public a<Object> postBindFingerLogin() {
        a<Object> bindFingerLoginAL = new a<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("password", "fingerLoginSetKey");
        map.put("username", UserInfoHolder.LOGIN_USERNAME);
        postRequest("/api/user/bindFingerLogin", map, bindFingerLoginAL, Object.class);
        return bindFingerLoginAL;
    }

    public a<Object> postCloseFingerLogin() {
        a<Object> closeFingerLoginAL = new a<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        postRequest("/api/user/closeFingerLogin", map, closeFingerLoginAL, Object.class);
        return closeFingerLoginAL;
    }

    public a<Object> postOpenPersonalSignature() {
        a<Object> postOpenPersonalSignatureAL = new a<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        postRequest("/api/user/openPersonalSignature", map, postOpenPersonalSignatureAL, Object.class);
        return postOpenPersonalSignatureAL;
    }

    public a<Object> postOpenAssetShow() {
        a<Object> postAssetShowAL = new a<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        postRequest("/api/user/openAssetShow", map, postAssetShowAL, Object.class);
        return postAssetShowAL;
    }

    public a<String> postChangePhoneStep1(String captcha) {
        a<String> changePhoneAL = new a<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("captcha", captcha);
        map.put("uuid", DeviceIdManager.getDeviceIdNotNull());
        postRequest("/api/user/changePhoneStep1", map, changePhoneAL, String.class);
        return changePhoneAL;
    }

    public a<Object> postChangePhoneStep2(String captcha, String phone, String token) {
        a<Object> changePhoneAL = new a<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("captcha", captcha);
        map.put("phone", phone);
        map.put("token", token);
        map.put("uuid", DeviceIdManager.getDeviceIdNotNull());
        postRequest("/api/user/changePhoneStep2", map, changePhoneAL, Object.class);
        return changePhoneAL;
    }

    public a<LoginTipBean> postLoginTip() {
        a<LoginTipBean> loginTipAL = new a<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        postRequest("/api/news/detail/13", map, loginTipAL, LoginTipBean.class);
        return loginTipAL;
    }

    public a<String> postCheckSms(String captcha) {
        a<String> loginTipAL = new a<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("captcha", captcha);
        map.put("uuid", DeviceIdManager.getDeviceIdNotNull());
        postRequest("/api/user/modifyPwdStep1", map, loginTipAL, String.class);
        return loginTipAL;
    }

    public a<String> postChangeOperatePwd(String newPassword, String token) {
        a<String> modifyPwdStep1AL = new a<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("newPassword", newPassword);
        map.put("token", token);
        map.put("uuid", DeviceIdManager.getDeviceIdNotNull());
        postRequest("/api/user/modifyOperatePwdStep2", map, modifyPwdStep1AL, String.class);
        return modifyPwdStep1AL;
    }

    public a<String> postChangeLoginPwd(String newPassword, String token) {
        a<String> modifyPwdStep2AL = new a<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("newPassword", newPassword);
        map.put("token", token);
        map.put("uuid", DeviceIdManager.getDeviceIdNotNull());
        postRequest("/api/user/modifyPwdStep2", map, modifyPwdStep2AL, String.class);
        return modifyPwdStep2AL;
    }

    /**
     * 修改登录密码：/api/user/modifyPwdStep2
     * 修改操作密码：/api/user/modifyOperatePwdStep2
     * 请求方式：POST
     */
    public a<Object> modifyUserPwd(String token, String newPassword, boolean isLoginPwd) {
        a<Object> modifyUserPwdAL = new a<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("token", token);
        map.put("newPassword", newPassword);
        map.put("uuid", DeviceIdManager.getDeviceIdNotNull());
        if (isLoginPwd) {
            postRequest("/api/user/modifyPwdStep2", map, modifyUserPwdAL, Object.class);
        } else {
            postRequest("/api/user/modifyOperatePwdStep2", map, modifyUserPwdAL, Object.class);
        }
        return modifyUserPwdAL;
    }

    //注销账号
    public a<Object> logOff() {
        a<Object> logOff = new a<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        postRequest("/api/user/logOff", map, logOff, Object.class);
        return logOff;
    }

    //获取客服热线
    public a<CustomerHotlineBean> getCustomerHotline() {
        a<CustomerHotlineBean> customerHotline = new a<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        postRequest("/api/user/getCustomerHotline", map, customerHotline, CustomerHotlineBean.class);
        return customerHotline;
    }
}
