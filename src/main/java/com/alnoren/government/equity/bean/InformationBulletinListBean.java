/*
 * Mutable holder shared by the bulletin list, the bulletin detail and the advert detail responses.
 * A field that an endpoint does not send stays null or 0.
 */
package com.alnoren.government.equity.bean;

/**
 * A bulletin (news item) of /api/news/list/0 and /api/news/detail/{id}; /api/adv/detail/{id}
 * fills the same title, addTime and HTML content for an advert.
 */
public class InformationBulletinListBean {
    private int id;
    private String title;
    /**
     * content holds the HTML body; pureText is a separate field and is never derived from content
     * here.
     */
    private String content;
    private String pureText;
    private String iconUrl;
    /**
     * addTime stays a string; no date parsing happens in this bean.
     */
    private String addTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPureText() {
        return pureText;
    }

    public void setPureText(String pureText) {
        this.pureText = pureText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
