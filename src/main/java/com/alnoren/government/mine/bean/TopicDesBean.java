/*
 * Mutable holder of eleven plain values with one getter and one setter each and no checks; unset
 * ints and longs read 0 and Strings read null.
 */
package com.alnoren.government.mine.bean;

public class TopicDesBean {

    private int status;
    /**
     * Kept as a long, unlike the String time fields in TokenTipBean, so it can be compared or
     * sorted numerically without parsing.
     */
    private long addTime;
    private long updateTime;
    private String name;
    private int seriesNum;
    /**
     * A String rather than a number, so ids are compared with equals, not ==.
     */
    private String id;
    private String iconUrl;
    private int sortBy;
    /**
     * An int, not a boolean, so any integer is accepted; the class gives 0 or 1 no special
     * meaning.
     */
    private int deleted;
    /**
     * Plain int with no link to seriesNum; nothing keeps the two counts consistent with each
     * other.
     */
    private int issueNum;
    private String details;

    public long getAddTime() {
        return addTime;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getDetails() {
        return details;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public int getIssueNum() {
        return issueNum;
    }

    public String getName() {
        return name;
    }

    public int getSeriesNum() {
        return seriesNum;
    }

    public int getSortBy() {
        return sortBy;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIssueNum(int issueNum) {
        this.issueNum = issueNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeriesNum(int seriesNum) {
        this.seriesNum = seriesNum;
    }

    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
