/*
 * Holds the profile header of a user (个人信息) as plain fields with getters and setters. Two getters
 * do more than return a field: the follow and like counts are stored as int but returned as
 * String, and the personal signature falls back to a fixed placeholder text when it is empty.
 */
package com.alnoren.government.mine.bean;

import android.text.TextUtils;

/**
 * 个人信息
 */
public class PersonalHomePageBean {

    private String avatarUrl;

    private int countFollow;

    private int countLike;

    private int isFollow;

    /**
     * Like state is a boolean read through isLike(), while follow state is an int in isFollow, so
     * the two flags are tested differently.
     */
    private boolean like;

    private String nickName;
    /**
     * 个人背景图
     */
    private String personalBg;

    private String personalSign;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * String.valueOf turns an unset count into "0" rather than null.
     */
    public String getCountFollow() {
        return String.valueOf(countFollow);
    }

    public String getCountLike() {
        return String.valueOf(countLike);
    }

    public int getIsFollow() {
        return isFollow;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPersonalBg() {
        return personalBg;
    }

    public String getPersonalSign() {
        // TextUtils.isEmpty is true for both null and "", so the getter never returns either and
        // always gives text to display; the stored field itself is left unchanged.
        if (TextUtils.isEmpty(personalSign)){
            return "这家伙很懒哦，什么东西也没有留下～";
        }
        return personalSign;
    }

    public boolean isLike() {
        return like;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCountFollow(int countFollow) {
        this.countFollow = countFollow;
    }

    public void setCountLike(int countLike) {
        this.countLike = countLike;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPersonalBg(String personalBg) {
        this.personalBg = personalBg;
    }

    public void setPersonalSign(String personalSign) {
        this.personalSign = personalSign;
    }
}
