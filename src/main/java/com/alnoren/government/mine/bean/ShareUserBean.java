/*
 * Holds the user profile data used when sharing, as plain String fields with getters and setters
 * and no logic. It differs from PersonalHomePageBean: the counts are kept and set as String rather
 * than int, and an empty personalSign is returned as is, with no placeholder.
 */
package com.alnoren.government.mine.bean;

public class ShareUserBean {

    private String avatarUrl;
    /**
     * Both counts are taken and returned as Strings with no conversion, so whatever text is set,
     * including null, comes back unchanged.
     */
    private String countFollow;
    private String countLike;
    private String nickName;
    private String personalSign;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCountFollow() {
        return countFollow;
    }

    public String getCountLike() {
        return countLike;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPersonalSign() {
        return personalSign;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCountFollow(String countFollow) {
        this.countFollow = countFollow;
    }

    public void setCountLike(String countLike) {
        this.countLike = countLike;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPersonalSign(String personalSign) {
        this.personalSign = personalSign;
    }
}
