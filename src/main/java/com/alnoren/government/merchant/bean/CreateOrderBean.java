/*
 * Read-only holder that only deserialization fills, since it has no setters. The money fields
 * orderAmt, platIncome, taxAmt and merchantIncome stay strings, so any sum or comparison must
 * parse them first.
 */
package com.alnoren.government.merchant.bean;

/**
 * A merchant order made from a scanned voucher; also the detail of a bill. Amounts are text.
 */
public class CreateOrderBean {
    /**
     * id and orderSn are separate string values; nothing here derives one from the other.
     */
    private String id;
    private String orderSn;
    private String name;
    private String img;
    private String introTitle;
    /**
     * usedCnt is a count as sent; nothing here relates it to the order amounts.
     */
    private int usedCnt;
    private String orderAmt;
    private String platIncome;
    private String taxAmt;
    private String merchantIncome;
    /**
     * 0 待支付, 1 支付中, 2 支付成功, 3 支付失败, 4 已取消.
     */
    private int orderStatus;
    /**
     * 1 微信, 2 支付宝.
     */
    private int payType;
    /**
     * payTime and useTime are kept as text; neither is parsed or compared here.
     */
    private String payTime;
    private String useTime;

    public String getId() {
        return id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getIntroTitle() {
        return introTitle;
    }

    public int getUsedCnt() {
        return usedCnt;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public String getPlatIncome() {
        return platIncome;
    }

    public String getTaxAmt() {
        return taxAmt;
    }

    public String getMerchantIncome() {
        return merchantIncome;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getPayType() {
        return payType;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getUseTime() {
        return useTime;
    }
}
