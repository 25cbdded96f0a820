// Stand-in for me.wcy:htmltext, which is not served here.
package me.wcy.htmltext;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Loads the images of the <img> tags that HtmlText renders.
 */
public interface HtmlImageLoader {

    /**
     * Starts loading url and reports the result through callback, on any thread.
     */
    void loadImage(String url, Callback callback);

    /**
     * Shown while an image loads; may be null.
     */
    Drawable getDefaultDrawable();

    /**
     * Shown when an image fails to load; may be null.
     */
    Drawable getErrorDrawable();

    /**
     * The widest an image may be drawn, in pixels; 0 or less means the TextView's width.
     */
    int getMaxWidth();

    /**
     * Whether loaded images are scaled to exactly the maximum width, even when smaller.
     */
    boolean fitWidth();

    interface Callback {

        void onLoadComplete(Bitmap bitmap);

        void onLoadFailed();
    }
}
