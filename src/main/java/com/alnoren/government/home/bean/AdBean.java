/*
 * Mutable holder of the pop-up advert's id, title and image url, all settable and unchecked;
 * fields that are never set stay 0 or null.
 */
package com.alnoren.government.home.bean;

/**
 * The home pop-up advert of /api/adv/6; url is its image.
 */
public class AdBean {
    private long id;
    private String title;
    private String url;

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
}
