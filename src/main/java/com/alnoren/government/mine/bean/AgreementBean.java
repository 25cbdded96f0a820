/*
 * Holds one published text record (title, body content, publisher, times, view count and two
 * integer flags) as a mutable holder whose getters and setters read and write the fields directly,
 * with no validation, conversion or derived values.
 */
package com.alnoren.government.mine.bean;

public class AgreementBean {

    private String id;
    private String content;
    /**
     * publishTime and addTime stay strings exactly as set, so any date parsing or formatting
     * happens outside this class.
     */
    private String publishTime;
    /**
     * isShow and newsType are raw integers with no mapping here; a new instance reports 0 for both
     * until they are set.
     */
    private int isShow;
    private String title;
    /**
     * Typed as Object, so getPureText returns whatever value was stored and callers must check or
     * cast it; it is null until set.
     */
    private Object pureText;
    private int views;
    private int newsType;
    private String addTime;
    private String publisher;

    public String getAddTime() {
        return addTime;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public int getIsShow() {
        return isShow;
    }

    public int getNewsType() {
        return newsType;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getPublisher() {
        return publisher;
    }

    public Object getPureText() {
        return pureText;
    }

    public String getTitle() {
        return title;
    }

    public int getViews() {
        return views;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setPureText(Object pureText) {
        this.pureText = pureText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViews(int views) {
        this.views = views;
    }
}
