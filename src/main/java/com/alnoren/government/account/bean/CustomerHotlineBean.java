/*
 * Carries a customer hotline phone number and its service-time text as plain strings, both null
 * until set, with no validation.
 */
package com.alnoren.government.account.bean;

/**
 * 客服热线bean
 */
public class CustomerHotlineBean {

    private String phone;
    private String serviceTime;

    public String getPhone() {
        return phone;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }
}
