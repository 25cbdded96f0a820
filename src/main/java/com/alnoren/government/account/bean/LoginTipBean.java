/*
 * Holds one tip or notice record: its id, title, full and plain-text content, publishing details,
 * icon address and view count. Each field is reached only through a plain getter and setter with
 * no validation, so an unset field keeps Java's default of 0 or null.
 */
package com.alnoren.government.account.bean;

public class LoginTipBean {

    private int id;
    private String title;
    private String content;
    private String pureText;
    /**
     * publishTime and addTime are kept as the strings supplied, with no parsing, so their format
     * is whatever the caller sets.
     */
    private String publishTime;
    /**
     * isShow and newsType are stored as raw ints, and this bean gives no meaning to their values.
     * Code that reads them decides what each value means.
     */
    private int isShow;
    private String iconUrl;
    private String publisher;
    private int newsType;
    private String addTime;
    private int views;

    public String getAddTime() {
        return addTime;
    }

    public String getContent() {
        return content;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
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

    public String getPureText() {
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

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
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

    public void setPureText(String pureText) {
        this.pureText = pureText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViews(int views) {
        this.views = views;
    }
}
