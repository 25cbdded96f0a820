package com.alnoren.government.merchant.bean;

/**
 * The merchant's card: name, avatar, staff count and total income.
 */
public class MerchantInfoBean {
    private String merchantName;
    private String avater;
    /**
     * Staff count, the main administrator included.
     */
    private int adminCnt;
    private String merchantIncomeTotal;

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getAvater() {
        return avater;
    }

    public int getAdminCnt() {
        return adminCnt;
    }

    public String getMerchantIncomeTotal() {
        return merchantIncomeTotal;
    }

    public void setMerchantIncomeTotal(String merchantIncomeTotal) {
        this.merchantIncomeTotal = merchantIncomeTotal;
    }
}
