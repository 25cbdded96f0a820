/*
 * Read-only holder of one conversation row: the other side, the message content and its type, and
 * the unread count.
 */
package com.alnoren.government.mine.bean;

/**
 * A chat conversation of /api/chat/list (userId 0 is customer service).
 */
public class MessageCenterBean {

    private long userId;
    private String nickName;
    private String avater;
    private String content;
    /**
     * msgType is a raw int with no mapping here, so how content is read depends on the caller.
     */
    private int msgType;
    /**
     * unreadCount is taken as sent; nothing here resets or decrements it.
     */
    private int unreadCount;
    private String addTime;

    public long getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvater() {
        return avater;
    }

    public String getContent() {
        return content;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public String getAddTime() {
        return addTime;
    }
}
