/*
 * Holds one public title string, which is null until assigned.
 */
package com.galvirio.nft.common.bean;

public class NewsBean {

    public String title;
}
