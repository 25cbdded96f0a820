// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core), which is not served here.
package com.umeng.socialize.bean;

/**
 * Share targets.
 */
public enum SHARE_MEDIA {
    QQ,
    WEIXIN
}
