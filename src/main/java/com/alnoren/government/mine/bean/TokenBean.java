/*
 * Holds one medal (勋章) record as plain fields with getters and setters. The fields cover its award
 * values, intro text, merchant contact details, usage numbers and owner. No method computes
 * anything or checks one field against another, so every value is returned exactly as it was set.
 */
package com.alnoren.government.mine.bean;

/**
 * 勋章
 */
public class TokenBean {

    /**
     * Kept as a raw long, with no formatting getter, unlike RecentlyLoginListBean, which formats
     * its time as text.
     */
    private long addTime;
    private String address;
    private int awardCategory;
    /**
     * Discount and price are doubles and are stored as given; this class does not apply the
     * discount to the price.
     */
    private double awardDiscount;
    private int awardId;
    private double awardPrice;
    /**
     * Award status, type and category are plain int codes whose meanings are not defined in this
     * class.
     */
    private int awardStatus;
    private int awardType;
    private int id;
    private String img;
    private String introContent;
    private String introTitle;
    /**
     * An int flag rather than a boolean, so callers compare it to a number.
     */
    private int isUsed;
    private int merchantId;
    private String name;
    private String tel;
    /**
     * The used count and validTimes are independent ints; nothing here stops usedCnt from going
     * above validTimes or below zero.
     */
    private int usedCnt;
    /**
     * userId and merchantId are int, so they cannot be passed straight to the long userId of
     * RecentlyLoginListBean's setter without widening.
     */
    private int userId;
    private int validTimes;

    public long getAddTime() {
        return addTime;
    }

    public String getAddress() {
        return address;
    }

    public int getAwardCategory() {
        return awardCategory;
    }

    public double getAwardDiscount() {
        return awardDiscount;
    }

    public int getAwardId() {
        return awardId;
    }

    public double getAwardPrice() {
        return awardPrice;
    }

    public int getAwardStatus() {
        return awardStatus;
    }

    public int getAwardType() {
        return awardType;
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

    public int getIsUsed() {
        return isUsed;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public int getUsedCnt() {
        return usedCnt;
    }

    public int getUserId() {
        return userId;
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

    public void setAwardCategory(int awardCategory) {
        this.awardCategory = awardCategory;
    }

    public void setAwardDiscount(double awardDiscount) {
        this.awardDiscount = awardDiscount;
    }

    public void setAwardId(int awardId) {
        this.awardId = awardId;
    }

    public void setAwardPrice(double awardPrice) {
        this.awardPrice = awardPrice;
    }

    public void setAwardStatus(int awardStatus) {
        this.awardStatus = awardStatus;
    }

    public void setAwardType(int awardType) {
        this.awardType = awardType;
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

    public void setIsUsed(int isUsed) {
        this.isUsed = isUsed;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUsedCnt(int usedCnt) {
        this.usedCnt = usedCnt;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setValidTimes(int validTimes) {
        this.validTimes = validTimes;
    }
}
