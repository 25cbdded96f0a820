/*
 * Holds one item from the user's collection (我的收藏) as a plain data holder, with one private field
 * per value and a matching getter and setter and no other logic. The comment and like counts are
 * the exception to the plain pattern: they are stored and set as int but read back as String. For
 * example, setCountLike(12) makes getCountLike() return "12", and a count never set reads as "0".
 */
package com.alnoren.government.mine.bean;

/**
 * 我的收藏
 */
public class PersonalCollectionBean {

    private String addTime;

    private int amount;

    private int assetId;
    /**
     * 评论数
     */
    private int countComment;
    /**
     * 点赞数
     */
    private int countLike;

    /**
     * Stored as a long while assetId is an int, so the two identifiers are not interchangeable
     * without a cast.
     */
    private long id;
    /**
     * 是否点赞
     */
    private int liked;

    private String name;

    private String price;

    private int soldCount;

    private String thumb;

    private int views;

    public String getAddTime() {
        return addTime;
    }

    public int getAmount() {
        return amount;
    }

    public int getAssetId() {
        return assetId;
    }

    /**
     * Converts on every call with String.valueOf, so the result is never null even when the count
     * was not set.
     */
    public String getCountComment() {
        return String.valueOf(countComment);
    }

    public String getCountLike() {
        return String.valueOf(countLike);
    }

    public long getId() {
        return id;
    }

    /**
     * An int rather than a boolean, so callers compare it to a number; the meaning of each value
     * is not fixed here.
     */
    public int getLiked() {
        return liked;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public int getSoldCount() {
        return soldCount;
    }

    public String getThumb() {
        return thumb;
    }

    public int getViews() {
        return views;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAssetId(int assetId) {
        this.assetId = assetId;
    }

    public void setCountComment(int countComment) {
        this.countComment = countComment;
    }

    public void setCountLike(int countLike) {
        this.countLike = countLike;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSoldCount(int soldCount) {
        this.soldCount = soldCount;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setViews(int views) {
        this.views = views;
    }
}
