package com.alnoren.government.mine.bean;

/**
 * The about-us article (/api/news/detail/2); content is HTML.
 */
public class AboutUsBean {

    private String content;

    public String getContent() {
        return content;
    }
}
