package com.alnoren.government.merchant.bean;

/**
 * A sub-account of the merchant: its login phone and the staff member's name.
 */
public class SubUserListBean {
    private long id;
    private String userName;
    private String name;

    public long getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getName() {
        return name;
    }
}
