// Stand-in for BannerViewPager (com.github.zhpanvip:bannerviewpager), which is not served here.
package com.zhpan.bannerview;

import android.view.View;

/**
 * Holds the view of one banner page.
 */
public class BaseViewHolder<T> {
    public final View itemView;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
