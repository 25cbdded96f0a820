/*
 * Read-only holder of one system message's id, title and publish time, which stays a string; it
 * has getters only.
 */
package com.alnoren.government.mine.bean;

/**
 * A system message of /api/news/list/9.
 */
public class SystemMsgBean {

    private int id;
    private String title;
    private String publishTime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPublishTime() {
        return publishTime;
    }
}
