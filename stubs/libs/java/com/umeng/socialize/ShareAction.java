// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core), which is not served here.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * One share to a platform. This stand-in reaches no platform: share() only records the share,
 * and lastShared() gives the latest one back.
 */
public class ShareAction {
    private static ShareAction lastShared;

    private final Activity activity;
    private SHARE_MEDIA platform;
    private Object media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(com.umeng.socialize.media.UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(com.umeng.socialize.media.UMWeb web) {
        this.media = web;
        return this;
    }

    public void share() {
        lastShared = this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    /** The UMImage or UMWeb handed over. */
    public Object getMedia() {
        return media;
    }

    public static ShareAction lastShared() {
        return lastShared;
    }
}
