/*
 * Holds one record of a recent login, with device, IP and user id, as plain fields. The login time
 * is stored as a raw long and only formatted as text when read.
 */
package com.alnoren.government.mine.bean;

import unnamed.DateUtils;

public class RecentlyLoginListBean {

    private long addTime;
    private String device;
    private long id;
    private String ip;
    private long userId;


    /**
     * Passes the stored long to DateUtils.dateToString with the pattern yyyy-MM-dd HH:mm:ss, so
     * setAddTime takes a long while the getter returns a String. A time that was never set passes
     * 0.
     */
    public String getAddTime() {
        return DateUtils.dateToString(addTime,"yyyy-MM-dd HH:mm:ss");
    }

    public String getDevice() {
        return device;
    }

    public long getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    public long getUserId() {
        return userId;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

}
