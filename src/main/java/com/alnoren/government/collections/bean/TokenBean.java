/*
 * Holds one record: award details (category, type, status, price and discount), a merchant id,
 * address and phone fields, intro text, and usage counters. Each field has a plain getter and
 * setter. Nothing is computed or validated. usedCnt, validTimes and isUsed are stored
 * independently, and no method relates them to one another.
 */
package com.alnoren.government.collections.bean;

public class TokenBean {
    /**
     * addTime is a long here, unlike the String addTime in CollectionsListBean and
     * BlindBoxListBean.
     */
    private long addTime;
    private String address;
    private int awardCategory;
    /**
     * awardDiscount and awardPrice are doubles, so decimal values such as 0.1 are stored only
     * approximately.
     */
    private double awardDiscount;
    private int awardId;
    private double awardPrice;
    private int awardStatus;
    private int awardType;
    private int id;
    private String img;
    private String introContent;
    private String introTitle;
    /**
     * isUsed is an int kept separate from usedCnt; setting one never changes the other.
     */
    private int isUsed;
    private int merchantId;
    private String name;
    private String tel;
    private int usedCnt;
    private int userId;
    /**
     * validTimes is stored as given, and nothing here compares it with usedCnt.
     */
    private int validTimes;

    public long getAddTime() {
        return this.addTime;
    }

    public String getAddress() {
        return this.address;
    }

    public int getAwardCategory() {
        return this.awardCategory;
    }

    public double getAwardDiscount() {
        return this.awardDiscount;
    }

    public int getAwardId() {
        return this.awardId;
    }

    public double getAwardPrice() {
        return this.awardPrice;
    }

    public int getAwardStatus() {
        return this.awardStatus;
    }

    public int getAwardType() {
        return this.awardType;
    }

    public int getId() {
        return this.id;
    }

    public String getImg() {
        return this.img;
    }

    public String getIntroContent() {
        return this.introContent;
    }

    public String getIntroTitle() {
        return this.introTitle;
    }

    public int getIsUsed() {
        return this.isUsed;
    }

    public int getMerchantId() {
        return this.merchantId;
    }

    public String getName() {
        return this.name;
    }

    public String getTel() {
        return this.tel;
    }

    public int getUsedCnt() {
        return this.usedCnt;
    }

    public int getUserId() {
        return this.userId;
    }

    public int getValidTimes() {
        return this.validTimes;
    }

    /**
     * The setters assign directly, so a null String or a negative count is accepted.
     */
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

    /**
     * usedCnt can be set above validTimes, because no check ties the two together.
     */
    public void setUsedCnt(int usedCnt) {
        this.usedCnt = usedCnt;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * validTimes accepts 0 or negative values unchanged.
     */
    public void setValidTimes(int validTimes) {
        this.validTimes = validTimes;
    }
}
