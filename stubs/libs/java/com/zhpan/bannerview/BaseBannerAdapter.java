// Stand-in for BannerViewPager (com.github.zhpanvip:bannerviewpager), which is not served here.
package com.zhpan.bannerview;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes and fills the pages of a BannerViewPager. The pager passes it the list given to
 * BannerViewPager.create.
 */
public abstract class BaseBannerAdapter<T> {
    private final List<T> data = new ArrayList<>();

    /**
     * Makes the view of one page; the pager lays it out to fill the page.
     */
    protected abstract BaseViewHolder<T> createViewHolder(ViewGroup parent);

    /**
     * Shows data, the item at position of pageSize items, in holder's view.
     */
    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
    }

    List<T> getData() {
        return data;
    }
}
