/*
 * Read-only holder of a user's order, which links to the collection by assetId and by shardId.
 */
package com.alnoren.government.mine.bean;

/**
 * One order of /api/user/order/list. orderStatus: 0 unpaid, 1 paying, 2 paid, 3 failed, 4 cancelled.
 */
public class OrderListBean {

    private String orderSn;
    private long assetId;
    private String assetName;
    private String assetUrl;
    /**
     * orderAmount is text rather than a number.
     */
    private String orderAmount;
    /**
     * orderStatus is a raw int; no code in this class maps it to a state.
     */
    private int orderStatus;
    private String typeDes;
    private long shardId;
    /**
     * addTime is kept as unparsed text.
     */
    private String addTime;

    public String getOrderSn() {
        return orderSn;
    }

    public long getAssetId() {
        return assetId;
    }

    public String getAssetName() {
        return assetName;
    }

    public String getAssetUrl() {
        return assetUrl;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public long getShardId() {
        return shardId;
    }

    public String getAddTime() {
        return addTime;
    }
}
