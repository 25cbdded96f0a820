/*
 * Carries the result of getAuthDetail in CommonOrderRepository as five fields, each with its own
 * getter and setter. id is a long and stays 0 when the reply never sets it; the String fields stay
 * null in that case.
 */
package com.galvirio.nft.common.bean;

public class AuthBean {
    private String addTime;
    private long id;
    private String idNumber;
    private String realName;
    private String userId;

    public String getAddTime() {
        return addTime;
    }

    public long getId() {
        return id;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserId() {
        return userId;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
