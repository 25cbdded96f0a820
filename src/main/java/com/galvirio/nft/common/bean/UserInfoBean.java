/*
 * Carries the user profile returned by getUserInfo in CommonOrderRepository as plain fields with
 * getters and setters, plus two checks derived from address for display. Boolean fields default to
 * false and String fields to null when the reply omits them.
 */
package com.galvirio.nft.common.bean;

import android.text.TextUtils;

public class UserInfoBean {
    private String nickName;
    private String address;
    /**
     * assetShow, fingerLogin, fingerSetting and personalShow are ints rather than booleans, so
     * callers compare them against numbers.
     */
    private int assetShow;
    private int fingerLogin;
    private int fingerSetting;
    private String avatarUrl;
    /***
     * 个人简介
     */
    private String personalSignature;
    private int personalShow;
    /***
     * 背景图
     */
    private String personalBg;
    /**
     * 是否实名认证
     */
    private boolean isAuth;
    private String tel;
    /***
     * 手机号码
     */
    private String phone;

    /**
     * Stored as an int here, while AuthBean keeps userId as a String.
     */
    private int userId;

    private boolean hasOperatePwd;

    public String getAddress() {
        return address;
    }

    public String getAddressDes() {
        // Adds a fixed label in front of the address. If address is null, the result ends in the
        // text "null", so check isNoAddress first.
        return "区块链地址：" + this.address;
    }

    public int getAssetShow() {
        return assetShow;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getFingerLogin() {
        return fingerLogin;
    }

    public int getFingerSetting() {
        return fingerSetting;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPersonalBg() {
        return personalBg;
    }

    public int getPersonalShow() {
        return personalShow;
    }

    public String getPersonalSignature() {
        return personalSignature;
    }

    public String getPhone() {
        return phone;
    }

    public String getTel() {
        return tel;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isHasOperatePwd() {
        return hasOperatePwd;
    }

    /**
     * The getter and setter keep the field's "is" prefix, which gives the names isIsAuth and
     * setIsAuth.
     */
    public boolean isIsAuth() {
        return isAuth;
    }

    /**
     * True for both a null and an empty address, through TextUtils.isEmpty.
     */
    public boolean isNoAddress() {
        return TextUtils.isEmpty(this.address);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAssetShow(int assetShow) {
        this.assetShow = assetShow;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setFingerLogin(int fingerLogin) {
        this.fingerLogin = fingerLogin;
    }

    public void setFingerSetting(int fingerSetting) {
        this.fingerSetting = fingerSetting;
    }

    public void setHasOperatePwd(boolean hasOperatePwd) {
        this.hasOperatePwd = hasOperatePwd;
    }

    public void setIsAuth(boolean isAuth) {
        this.isAuth = isAuth;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPersonalBg(String personalBg) {
        this.personalBg = personalBg;
    }

    public void setPersonalShow(int personalShow) {
        this.personalShow = personalShow;
    }

    public void setPersonalSignature(String personalSignature) {
        this.personalSignature = personalSignature;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
