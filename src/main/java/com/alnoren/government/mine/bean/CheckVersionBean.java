/*
 * Holds one version record (version string, path, update notes, platform, integer flags and times)
 * with plain getters and setters; nothing here compares versions or acts on the flags.
 */
package com.alnoren.government.mine.bean;

public class CheckVersionBean {

    /**
     * version is a plain string, so comparing two values as text would rank "10" before "9"; any
     * ordering needs parsing first.
     */
    private String version;
    private String path;
    private String upContent;
    /**
     * deleted, isUpdate and isReview are raw integers with no mapping in this class, and all read
     * 0 on a new instance.
     */
    private int deleted;
    /**
     * updateTime and addTime are kept as raw longs and returned without formatting.
     */
    private long updateTime;
    private long addTime;
    private int id;
    private int isUpdate;
    private String platform;
    private int isReview;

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
