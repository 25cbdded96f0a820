/*
 * Holds one list entry: ids, a name, a url, asset type and source codes, and three times, each
 * with a plain getter and setter. Nothing is checked or derived. Fields that are never set keep
 * the Java defaults, which are null for strings and 0 for numbers. addTime is a String while
 * sendTime and viewTime are longs, so the times arrive in two different forms.
 */
package com.alnoren.government.collections.bean;

public class BlindBoxListBean{
    private String addTime;
    private int assetId;
    private int assetType;
    private int id;
    /**
     * isView is an int rather than a boolean, so any value, not only 0 and 1, is stored and
     * returned unchanged.
     */
    private int isView;
    private String name;
    private long sendTime;
    /**
     * shardId is a String, while every other id field in this class is an int.
     */
    private String shardId;
    private int source;
    private String url;
    private int userId;
    private long viewTime;

    public String getAddTime() {
        return this.addTime;
    }

    public int getAssetId() {
        return this.assetId;
    }

    public int getAssetType() {
        return this.assetType;
    }

    public int getId() {
        return this.id;
    }

    public int getIsView() {
        return this.isView;
    }

    public String getName() {
        return this.name;
    }

    public long getSendTime() {
        return this.sendTime;
    }

    public String getShardId() {
        return this.shardId;
    }

    public int getSource() {
        return this.source;
    }

    public String getUrl() {
        return this.url;
    }

    public int getUserId() {
        return this.userId;
    }

    public long getViewTime() {
        return this.viewTime;
    }

    /**
     * The setters store values exactly as given; none of them rejects null or checks a range.
     */
    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAssetId(int assetId) {
        this.assetId = assetId;
    }

    public void setAssetType(int assetType) {
        this.assetType = assetType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsView(int isView) {
        this.isView = isView;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setShardId(String shardId) {
        this.shardId = shardId;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * viewTime and sendTime are separate longs, and no method compares or orders them.
     */
    public void setViewTime(long viewTime) {
        this.viewTime = viewTime;
    }
}
