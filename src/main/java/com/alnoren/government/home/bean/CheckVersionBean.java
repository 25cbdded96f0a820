/*
 * Holds the fields of an app version check response, each with a plain getter and setter that
 * store and return values unchanged.
 */
package com.alnoren.government.home.bean;

public class CheckVersionBean {

    /**
     * addTime and updateTime are longs and no code here converts them, so callers handle their
     * format.
     */
    private long addTime;
    private int deleted;
    private int id;
    /**
     * isReview and isUpdate stay raw ints; nothing here maps them to booleans, so callers compare
     * the values themselves.
     */
    private int isReview;
    private int isUpdate;
    private String path;
    /**
     * platform is a String, matching the string "1" the repository sends in its version request.
     */
    private String platform;
    private String upContent;
    private long updateTime;
    private String version;

    public long getAddTime() {
        return addTime;
    }

    public int getDeleted() {
        return deleted;
    }

    public int getId() {
        return id;
    }

    public int getIsReview() {
        return isReview;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public String getPath() {
        return path;
    }

    public String getPlatform() {
        return platform;
    }

    public String getUpContent() {
        return upContent;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getVersion() {
        return version;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsReview(int isReview) {
        this.isReview = isReview;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUpContent(String upContent) {
        this.upContent = upContent;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
