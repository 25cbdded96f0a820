/*
 * Read-only holder for one order message: its fields are filled from outside and only read through
 * getters, and price and addTime stay as strings.
 */
package com.alnoren.government.mine.bean;

/**
 * One order message of /api/ordermsg/list. type: 0 to pay, 1 bought, 2 refunded.
 */
public class OrderMsgListBean {

    private long assetId;
    private String assetName;
    private String assetUrl;
    private String price;
    private long shardId;
    /**
     * The class comment gives 0, 1 and 2 as the values of type, while typeDes holds its text
     * separately, and nothing here keeps the two in step.
     */
    private int type;
    private String typeDes;
    private String addTime;

    public long getAssetId() {
        return assetId;
    }

    public String getAssetName() {
        return assetName;
    }

    public String getAssetUrl() {
        return assetUrl;
    }

    public String getPrice() {
        return price;
    }

    public long getShardId() {
        return shardId;
    }

    public int getType() {
        return type;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public String getAddTime() {
        return addTime;
    }
}
