/*
 * Holder of a followed user in which only follow has a setter, so that flag can be changed in
 * place while every other field stays as loaded.
 */
package com.alnoren.government.mine.bean;

/**
 * A followed user of /api/user/likeList; follow tells whether I still follow them.
 */
public class FollowListBean {

    private long followedId;
    private String followedName;
    private String avater;
    private boolean follow;
    private String addTime;

    public long getFollowedId() {
        return followedId;
    }

    public String getFollowedName() {
        return followedName;
    }

    public String getAvater() {
        return avater;
    }

    public boolean isFollow() {
        return follow;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
