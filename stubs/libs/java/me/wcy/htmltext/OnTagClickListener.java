// Stand-in for me.wcy:htmltext, which is not served here.
package me.wcy.htmltext;

import android.content.Context;

import java.util.List;

/**
 * Told about clicks on the images and links of text rendered by HtmlText.
 */
public interface OnTagClickListener {

    /**
     * imageList holds the src of every image in the text, in order; position is the clicked one.
     */
    void onImageClick(Context context, List<String> imageList, int position);

    void onLinkClick(Context context, String url);
}
