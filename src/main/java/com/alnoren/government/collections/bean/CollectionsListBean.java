/*
 * Holds one collection list entry for display, mostly as plain getters and setters. Two getters
 * build text instead of returning a field. getPrice converts the double price to a String, and
 * getTag joins soldCount and amount with a slash.
 */
package com.alnoren.government.collections.bean;

public class CollectionsListBean {
    private String addTime;
    private int amount;
    private int assetId;
    private int countComment;
    private int countLike;
    /**
     * id is a long, while assetId and the other ids are ints.
     */
    private long id;
    private int mergeLevel;
    private String name;
    private double price;
    private int soldCount;
    private int soldIndex;
    private String thumb;
    /**
     * transferFlag is kept as a String rather than a boolean and is returned as is.
     */
    private String transferFlag;
    private int views;

    public String getAddTime() {
        return this.addTime;
    }

    public int getAmount() { return this.amount; }

    public int getAssetId() { return this.assetId; }

    public int getCountComment() { return this.countComment; }

    public int getCountLike() {
        return this.countLike;
    }

    public long getId() {
        return this.id;
    }

    public int getMergeLevel() { return this.mergeLevel; }

    public String getName() {
        return this.name;
    }

    /**
     * Concatenating a double always shows a decimal part: 12 gives "12.0" and 0.1 gives "0.1".
     * Values of 10 million or more use exponent form, for example "1.0E7". The setter still takes
     * a double.
     */
    public String getPrice() {
        return price+"";
    }

    public int getSoldCount() {
        return this.soldCount;
    }

    public int getSoldIndex() {
        return this.soldIndex;
    }

    /**
     * Example: soldCount 3 and amount 100 give "3/100". Nothing checks that soldCount is at most
     * amount, and there is no division, so an amount of 0 is allowed.
     */
    public String getTag(){
        return soldCount+"/"+amount;
    }

    public String getThumb() { return this.thumb; }

    public String getTransferFlag() { return this.transferFlag; }

    public int getViews() { return this.views; }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAmount(int amount) { this.amount = amount; }

    public void setAssetId(int assetId) { this.assetId = assetId; }

    public void setCountComment(int countComment) { this.countComment = countComment; }

    public void setCountLike(int countLike) {
        this.countLike = countLike;
    }

    public void setId(long id) { this.id = id; }

    public void setMergeLevel(int mergeLevel) { this.mergeLevel = mergeLevel; }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * price is stored as a binary double, so decimal inputs such as 0.1 are held only
     * approximately.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public void setSoldCount(int soldCount) {
        this.soldCount = soldCount;
    }

    public void setSoldIndex(int soldIndex) {
        this.soldIndex = soldIndex;
    }

    public void setThumb(String thumb) { this.thumb = thumb; }

    public void setTransferFlag(String transferFlag) { this.transferFlag = transferFlag; }

    public void setViews(int views) { this.views = views; }
}
