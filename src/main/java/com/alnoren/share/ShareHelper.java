package com.alnoren.share;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

/**
 * Hands images and links to the share SDK for one platform (WeChat or QQ).
 */
public class ShareHelper {
    private static final ShareHelper INSTANCE = new ShareHelper();

    private ShareHelper() {
    }

    public static ShareHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Shares a picture file, such as a saved poster.
     */
    public void shareImage(Activity activity, SHARE_MEDIA platform, File image) {
        new ShareAction(activity).setPlatform(platform).withMedia(new UMImage(activity, image)).share();
    }

    /**
     * Shares a link card: its title, description and the address of its thumbnail.
     */
    public void shareWeb(Activity activity, SHARE_MEDIA platform, String url, String title, String description, String thumbUrl) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        web.setThumb(new UMImage(activity, thumbUrl));
        new ShareAction(activity).setPlatform(platform).withMedia(web).share();
    }
}
