/*
 * Holds one award record as a mutable bean, with one getter and one setter per field and no other
 * logic. EquityListViewModel publishes lists of it on awardListData, and EquityListFragment hands
 * non-empty lists to CollectionsAdapter.setList. Setters store values unchecked, so nulls,
 * negatives and out-of-range numbers pass straight through. Fields that are never set keep Java
 * defaults: zero for the numeric primitives and null for the String and Object fields.
 */
package com.alnoren.government.equity.bean;

public class AwardListBean {

    /**
     * Primitive int, so an id that was never set reads as 0 rather than null, and that cannot be
     * told apart from a real id of 0.
     */
    private int id;
    private int merchantId;
    private int awardType;
    private String name;
    private String introTitle;
    private String introContent;
    private String img;
    private String tel;
    /**
     * Longitude and latitude are separate doubles with no range check, so an unset pair reads as
     * 0.0, 0.0.
     */
    private double lng;
    private double lat;
    private String address;
    private int validDays;
    private int validTimes;
    private int assetId;
    /**
     * addTime is a long while updateTime below is an Object, so the two are read differently, and
     * updateTime needs a cast or a type check before use.
     */
    private long addTime;
    private Object updateTime;
    /**
     * awardPrice and awardDiscount are primitive doubles, so a missing value reads as 0.0, and
     * binary floating point may not hold decimal amounts exactly.
     */
    private double awardPrice;
    private double awardDiscount;
    /**
     * discountAmt, saleType and status are untyped Objects, so every reader must check the runtime
     * type, and each is null until set.
     */
    private Object discountAmt;
    private Object saleType;
    private Object status;
    private int awardCategory;

    public long getAddTime() {
        return addTime;
    }

    public String getAddress() {
        return address;
    }

    public int getAssetId() {
        return assetId;
    }

    public int getAwardCategory() {
        return awardCategory;
    }

    public double getAwardDiscount() {
        return awardDiscount;
    }

    public double getAwardPrice() {
        return awardPrice;
    }

    public int getAwardType() {
        return awardType;
    }

    /**
     * Returns the raw Object as stored, so callers cast it themselves; a wrong cast fails at
     * runtime with ClassCastException.
     */
    public Object getDiscountAmt() {
        return discountAmt;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getIntroContent() {
        return introContent;
    }

    public String getIntroTitle() {
        return introTitle;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public String getName() {
        return name;
    }

    public Object getSaleType() {
        return saleType;
    }

    public Object getStatus() {
        return status;
    }

    public String getTel() {
        return tel;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public int getValidDays() {
        return validDays;
    }

    public int getValidTimes() {
        return validTimes;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAssetId(int assetId) {
        this.assetId = assetId;
    }

    public void setAwardCategory(int awardCategory) {
        this.awardCategory = awardCategory;
    }

    public void setAwardDiscount(double awardDiscount) {
        this.awardDiscount = awardDiscount;
    }

    public void setAwardPrice(double awardPrice) {
        this.awardPrice = awardPrice;
    }

    public void setAwardType(int awardType) {
        this.awardType = awardType;
    }

    public void setDiscountAmt(Object discountAmt) {
        this.discountAmt = discountAmt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIntroContent(String introContent) {
        this.introContent = introContent;
    }

    public void setIntroTitle(String introTitle) {
        this.introTitle = introTitle;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSaleType(Object saleType) {
        this.saleType = saleType;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setValidDays(int validDays) {
        this.validDays = validDays;
    }

    public void setValidTimes(int validTimes) {
        this.validTimes = validTimes;
    }
}
