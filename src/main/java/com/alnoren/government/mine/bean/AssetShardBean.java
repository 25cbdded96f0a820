/*
 * Holds one asset share record: its asset, owner and recipient, merge position, sale counters,
 * transaction id and times, and a price. Most getters return fields directly, but four derive
 * display values: getIncomeTime formats the stored long, getPrice prefixes a currency sign, getTag
 * joins the sale count with the amount, and isNoAssetId tests the asset id for emptiness. Because
 * getIncomeTime and getPrice return strings while their setters take long and double, code that
 * copies values from getter to setter must convert them.
 */
package com.alnoren.government.mine.bean;

import android.text.TextUtils;

import unnamed.DateUtils;

public class AssetShardBean {

    private long id;
    private String operationId;
    private int dbAssetId;
    private String assetId;
    private String assetName;
    private String assetUrl;
    private int amount;
    private int mergeLevel;
    private int mergeShardId;
    private int mergeAssetId;
    private int soldCount;
    private int soldIndex;
    private String createAddr;
    private String ownerAddr;
    private int ownerUserId;
    private String toAddr;
    private int toUserId;
    /**
     * incomeTime, txTime and addTime are all raw longs, but only incomeTime is formatted on read;
     * getTxTime and getAddTime return the number unchanged.
     */
    private long incomeTime;
    private String txId;
    private long txTime;
    private long addTime;
    private String nickname;
    private double price;
    private int status;

    public long getAddTime() {
        return addTime;
    }

    public int getAmount() {
        return amount;
    }

    public String getAssetId() {
        return assetId;
    }

    public String getAssetName() {
        return assetName;
    }

    public String getAssetUrl() {
        return assetUrl;
    }

    public String getCreateAddr() {
        return createAddr;
    }

    public int getDbAssetId() {
        return dbAssetId;
    }

    public long getId() {
        return id;
    }

    public String getIncomeTime() {
        // Passes the raw incomeTime to DateUtils.dateToString with the pattern yyyy-MM-dd
        // HH:mm:ss; an instance whose incomeTime was never set passes 0.
        return DateUtils.dateToString(incomeTime, "yyyy-MM-dd HH:mm:ss");
    }

    public int getMergeAssetId() {
        return mergeAssetId;
    }

    public int getMergeLevel() {
        return mergeLevel;
    }

    public int getMergeShardId() {
        return mergeShardId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOperationId() {
        return operationId;
    }

    public String getOwnerAddr() {
        return ownerAddr;
    }

    public int getOwnerUserId() {
        return ownerUserId;
    }

    public String getPrice() {
        // Concatenation uses Double.toString, so 12.5 gives "¥12.5", 10 gives "¥10.0", and values
        // of ten million or more switch to exponent form, e.g. 1.0E7 gives "¥1.0E7".
        return "¥" + price;
    }

    public int getSoldCount() {
        return soldCount;
    }

    public int getSoldIndex() {
        return soldIndex;
    }

    public int getStatus() {
        return status;
    }

    public String getTag() {
        // An int followed by a string makes Java concatenate rather than add: soldCount 3 and
        // amount 10 give "3/10", and a new instance gives "0/0".
        return soldCount + "/" + amount;
    }

    public String getToAddr() {
        return toAddr;
    }

    public int getToUserId() {
        return toUserId;
    }

    public String getTxId() {
        return txId;
    }

    public long getTxTime() {
        return txTime;
    }

    public boolean isNoAssetId() {
        // TextUtils.isEmpty is true for null or a zero-length string, so an id made only of spaces
        // counts as present.
        return TextUtils.isEmpty(assetId);
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setAssetUrl(String assetUrl) {
        this.assetUrl = assetUrl;
    }

    public void setCreateAddr(String createAddr) {
        this.createAddr = createAddr;
    }

    public void setDbAssetId(int dbAssetId) {
        this.dbAssetId = dbAssetId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIncomeTime(long incomeTime) {
        this.incomeTime = incomeTime;
    }

    public void setMergeAssetId(int mergeAssetId) {
        this.mergeAssetId = mergeAssetId;
    }

    public void setMergeLevel(int mergeLevel) {
        this.mergeLevel = mergeLevel;
    }

    public void setMergeShardId(int mergeShardId) {
        this.mergeShardId = mergeShardId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setOwnerAddr(String ownerAddr) {
        this.ownerAddr = ownerAddr;
    }

    public void setOwnerUserId(int ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSoldCount(int soldCount) {
        this.soldCount = soldCount;
    }

    public void setSoldIndex(int soldIndex) {
        this.soldIndex = soldIndex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToAddr(String toAddr) {
        this.toAddr = toAddr;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public void setTxId(String txId) {
        this.txId = txId;
    }

    public void setTxTime(long txTime) {
        this.txTime = txTime;
    }
}
