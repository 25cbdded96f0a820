package com.alnoren.government.merchant.bean;

/**
 * The logged-in staff member of a merchant.
 */
public class MerchantUserBean {
    /**
     * 1 for the main administrator.
     */
    private int isadmin;

    public int getIsadmin() {
        return isadmin;
    }
}
