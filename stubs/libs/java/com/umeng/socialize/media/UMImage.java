// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core), which is not served here.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

/**
 * An image to share: a local file or the address of one.
 */
public class UMImage {
    private final File file;
    private final String url;

    public UMImage(Context context, File file) {
        this.file = file;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.file = null;
        this.url = url;
    }

    public File asFileImage() {
        return file;
    }

    public String toUrl() {
        return url;
    }
}
