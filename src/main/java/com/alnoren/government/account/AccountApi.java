/*
 * Singleton network model for account actions. Each method builds a fresh MutableResponseLiveData
 * and an ArrayMap body. It passes both, with an endpoint path and the response class, to the
 * inherited postRequest, then returns the live data at once so the caller observes it for the
 * result. Login, forget, captcha and phone or password change bodies add a device id from
 * DeviceIdManager. Three of them (postLogin, postPswLogin, postForget) also add the device model.
 * Step-one calls parse a String, and step-two calls take a token argument.
 */
package com.alnoren.government.account;

import android.util.ArrayMap;

import com.alnoren.government.account.bean.CustomerHotlineBean;
import com.alnoren.government.account.bean.LoginBean;
import com.alnoren.government.account.bean.LoginTipBean;

import me.goldze.mvvmhabit.http.lifecycle.MutableResponseLiveData;
import unnamed.DeviceIdManager;
import unnamed.DeviceInfoUtils;
import unnamed.NetworkModel;
import unnamed.UserInfoHolder;

public class AccountApi extends NetworkModel {

    /**
     * Declared volatile for double-checked locking, so a thread never reads a reference to a
     * half-built instance.
     */
    private static volatile AccountApi instance;

    public static AccountApi getInstance() {
        // The unlocked check skips synchronization once the instance exists. The second check
        // inside the lock stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (AccountApi.class) {
                if (instance == null) {
                    instance = new AccountApi();
                }
            }
        }
        return instance;
    }

    public MutableResponseLiveData<Boolean> checkUser() {
        MutableResponseLiveData<Boolean> checkUserResult = new MutableResponseLiveData<>();
        // Sends an empty body. Boolean.class tells postRequest what type to parse the response
        // into.
        postRequest("/api/merchant/checkuser", new ArrayMap<String, Object>(), checkUserResult, Boolean.class);
        return checkUserResult;
    }

    public MutableResponseLiveData<LoginBean> postLogin(String captcha, String password, String username) {
        MutableResponseLiveData<LoginBean> loginBeanAL = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("captcha", captcha);
        map.put("password", password);
        map.put("username", username);
        // The key "deveice" is sent exactly as spelled. Renaming it changes the request body.
        map.put("deveice", DeviceInfoUtils.getModel());
        // getDeviceIdNotNull is used so the uuid field is filled.
        map.put("uuid", DeviceIdManager.getDeviceIdNotNull());//设备ID
        postRequest("/api/login", map, loginBeanAL, LoginBean.class);
        return loginBeanAL;
    }

    /**
     * Takes no parameters. The username comes from the static UserInfoHolder.LOGIN_USERNAME and
     * the password is a fixed literal. Unlike postLogin, no device fields are sent.
     */
    public MutableResponseLiveData<LoginBean> postLoginByFinger() {
        MutableResponseLiveData<LoginBean> loginBeanAL = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("password", "fingerLoginSetKey");
        map.put("username", UserInfoHolder.LOGIN_USERNAME);
        postRequest("/api/loginByFinger", map, loginBeanAL, LoginBean.class);
        return loginBeanAL;
    }

    /**
     * Has the same body as postLogin without the captcha, posted to the password-login endpoint.
     */
    public MutableResponseLiveData<LoginBean> postPswLogin(String password, String username) {
        MutableResponseLiveData<LoginBean> loginBeanAL = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("password", password);
        map.put("username", username);
        map.put("deveice", DeviceInfoUtils.getModel());
        map.put("uuid", DeviceIdManager.getDeviceIdNotNull());//设备ID
        postRequest("/api/loginByPWD", map, loginBeanAL, LoginBean.class);
        return loginBeanAL;
    }

    /**
     * type and validate are passed through unchanged. uuid is added but the device model is not.
     */
    public MutableResponseLiveData<Object> postCaptcha(String mobile, String type, String validate) {
        MutableResponseLiveData<Object> captchaAL = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("mobile", mobile);
        map.put("type", type);
        map.put("validate", validate);
        map.put("uuid", DeviceIdManager.getDeviceIdNotNull());
        postRequest("/api/captcha", map, captchaAL, Object.class);
        return captchaAL;
    }

    /**
     * Uses the same body shape as postLogin on the forget endpoint. The response is parsed as a
     * plain Object.
     */
    public MutableResponseLiveData<Object> postForget(String captcha, String password, String username) {
        MutableResponseLiveData<Object> forget = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("captcha", captcha);
        map.put("password", password);
        map.put("username", username);
        map.put("deveice", DeviceInfoUtils.getModel());
        map.put("uuid", DeviceIdManager.getDeviceIdNotNull());//设备ID
        postRequest("/api/forget", map, forget, Object.class);
        return forget;
    }

    /**
     * The four profile setters below all send a single "data" key. Only the endpoint path decides
     * which profile field changes.
     */
    public MutableResponseLiveData<Object> setPersonalBg(String personalBg) {
        MutableResponseLiveData<Object> personalBgAL = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("data", personalBg);
        postRequest("/api/user/upd/personalBg", map, personalBgAL, Object.class);
        return personalBgAL;
    }

    public MutableResponseLiveData<Object> setNickName(String nickName) {
        MutableResponseLiveData<Object> nickNameAL = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("data", nickName);
        postRequest("/api/user/upd/nickname", map, nickNameAL, Object.class);
        return nickNameAL;
    }

    public MutableResponseLiveData<Object> setAvatar(String avatar) {
        MutableResponseLiveData<Object> avatarAL = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("data", avatar);
        postRequest("/api/user/upd/avatar", map, avatarAL, Object.class);
        return avatarAL;
    }

    public MutableResponseLiveData<Object> setPersonalSignature(String signature) {
        MutableResponseLiveData<Object> signatureAL = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("data", signature);
        postRequest("/api/user/upd/personalSignature", map, signatureAL, Object.class);
        return signatureAL;
    }

    /**
     * Sends the ID number and real name with no device fields.
     */
    public MutableResponseLiveData<Object> realNameAuth(String idNumber, String realName) {
        MutableResponseLiveData<Object> realNameAuthAL = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("idNumber", idNumber);
        map.put("realName", realName);
        postRequest("/api/auth", map, realNameAuthAL, Object.class);
        return realNameAuthAL;
    }

    /**
     * Sends the same username and fixed password as postLoginByFinger, so binding and finger login
     * send identical credentials.
     */
    public MutableResponseLiveData<Object> postBindFingerLogin() {
        MutableResponseLiveData<Object> bindFingerLoginAL = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("password", "fingerLoginSetKey");
        map.put("username", UserInfoHolder.LOGIN_USERNAME);
        postRequest("/api/user/bindFingerLogin", map, bindFingerLoginAL, Object.class);
        return bindFingerLoginAL;
    }

    public MutableResponseLiveData<Object> postCloseFingerLogin() {
        MutableResponseLiveData<Object> closeFingerLoginAL = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Still passes a non-null, empty map as the body.
        postRequest("/api/user/closeFingerLogin", map, closeFingerLoginAL, Object.class);
        return closeFingerLoginAL;
    }

    public MutableResponseLiveData<Object> postOpenPersonalSignature() {
        MutableResponseLiveData<Object> postOpenPersonalSignatureAL = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        postRequest("/api/user/openPersonalSignature", map, postOpenPersonalSignatureAL, Object.class);
        return postOpenPersonalSignatureAL;
    }

    public MutableResponseLiveData<Object> postOpenAssetShow() {
        MutableResponseLiveData<Object> postAssetShowAL = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        postRequest("/api/user/openAssetShow", map, postAssetShowAL, Object.class);
        return postAssetShowAL;
    }

    /**
     * Sends the captcha and device id, and parses the response as a String.
     */
    public MutableResponseLiveData<String> postChangePhoneStep1(String captcha) {
        MutableResponseLiveData<String> changePhoneAL = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("captcha", captcha);
        map.put("uuid", DeviceIdManager.getDeviceIdNotNull());
        postRequest("/api/user/changePhoneStep1", map, changePhoneAL, String.class);
        return changePhoneAL;
    }

    /**
     * Takes a token argument along with the captcha, new phone and device id.
     */
    public MutableResponseLiveData<Object> postChangePhoneStep2(String captcha, String phone, String token) {
        MutableResponseLiveData<Object> changePhoneAL = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("captcha", captcha);
        map.put("phone", phone);
        map.put("token", token);
        map.put("uuid", DeviceIdManager.getDeviceIdNotNull());
        postRequest("/api/user/changePhoneStep2", map, changePhoneAL, Object.class);
        return changePhoneAL;
    }

    public MutableResponseLiveData<LoginTipBean> postLoginTip() {
        MutableResponseLiveData<LoginTipBean> loginTipAL = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The numeric segment is part of a fixed path, so this always fetches the same detail.
        postRequest("/api/news/detail/13", map, loginTipAL, LoginTipBean.class);
        return loginTipAL;
    }

    /**
     * Despite its name, this posts the captcha to the modify-password step-one endpoint and parses
     * a String.
     */
    public MutableResponseLiveData<String> postCheckSms(String captcha) {
        MutableResponseLiveData<String> loginTipAL = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("captcha", captcha);
        map.put("uuid", DeviceIdManager.getDeviceIdNotNull());
        postRequest("/api/user/modifyPwdStep1", map, loginTipAL, String.class);
        return loginTipAL;
    }

    /**
     * Sends the same body as modifyUserPwd with isLoginPwd false, but parses the response as a
     * String instead of an Object.
     */
    public MutableResponseLiveData<String> postChangeOperatePwd(String newPassword, String token) {
        MutableResponseLiveData<String> modifyPwdStep1AL = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("newPassword", newPassword);
        map.put("token", token);
        map.put("uuid", DeviceIdManager.getDeviceIdNotNull());
        postRequest("/api/user/modifyOperatePwdStep2", map, modifyPwdStep1AL, String.class);
        return modifyPwdStep1AL;
    }

    /**
     * Sends the same body as modifyUserPwd with isLoginPwd true, but parses the response as a
     * String.
     */
    public MutableResponseLiveData<String> postChangeLoginPwd(String newPassword, String token) {
        MutableResponseLiveData<String> modifyPwdStep2AL = new MutableResponseLiveData<>();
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
    public MutableResponseLiveData<Object> modifyUserPwd(String token, String newPassword, boolean isLoginPwd) {
        MutableResponseLiveData<Object> modifyUserPwdAL = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("token", token);
        map.put("newPassword", newPassword);
        map.put("uuid", DeviceIdManager.getDeviceIdNotNull());
        // true posts to the login-password endpoint and false to the operate-password endpoint.
        // The body is identical for both.
        if (isLoginPwd) {
            postRequest("/api/user/modifyPwdStep2", map, modifyUserPwdAL, Object.class);
        } else {
            postRequest("/api/user/modifyOperatePwdStep2", map, modifyUserPwdAL, Object.class);
        }
        return modifyUserPwdAL;
    }

    //注销账号
    public MutableResponseLiveData<Object> logOff() {
        MutableResponseLiveData<Object> logOff = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Account log-off sends an empty body.
        postRequest("/api/user/logOff", map, logOff, Object.class);
        return logOff;
    }

    //获取客服热线
    public MutableResponseLiveData<CustomerHotlineBean> getCustomerHotline() {
        MutableResponseLiveData<CustomerHotlineBean> customerHotline = new MutableResponseLiveData<>();
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Posts an empty body and parses the reply into a CustomerHotlineBean.
        postRequest("/api/user/getCustomerHotline", map, customerHotline, CustomerHotlineBean.class);
        return customerHotline;
    }
}
