package com.alnoren.government.mine.bean;

/**
 * A related collection shown under a collection detail.
 */
public class DetailThemeBean {

    private long id;
    private String thumb;
    private String amount;

    public long getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getAmount() {
        return amount;
    }
}
