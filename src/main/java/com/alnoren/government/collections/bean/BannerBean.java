/*
 * Mutable holder of one banner with a setter for every field, so a deserializer or a caller can
 * fill it; no value is checked or defaulted beyond Java's 0 and null.
 */
package com.alnoren.government.collections.bean;

/**
 * One banner (advert) of the collections screen: url is its image, content the HTML article that
 * the banner detail shows.
 */
public class BannerBean {
    private long id;
    private String title;
    private String url;
    private String content;
    /**
     * advType is stored as received; no value of it is interpreted in this class.
     */
    private int advType;
    /**
     * addTime is kept as plain text and is never parsed here.
     */
    private String addTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getAdvType() {
        return advType;
    }

    public void setAdvType(int advType) {
        this.advType = advType;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
