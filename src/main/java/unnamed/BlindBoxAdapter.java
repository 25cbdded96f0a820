/*
 * Fills each row of the list from a CollectionsListBean: Glide loads the thumbnail, and the name,
 * price and time of getting are written as text.
 */
package unnamed;

import android.widget.ImageView;

import com.alnoren.government.collections.R;
import com.alnoren.government.collections.bean.CollectionsListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Rows of the blind-box tab: cover, name, price and the time the box was got.
 */
public class BlindBoxAdapter extends BaseQuickAdapter<CollectionsListBean, BaseViewHolder> {

    public BlindBoxAdapter() {
        super(R.layout.collections_item_blindbox_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectionsListBean item) {
        // centerCrop scales the thumbnail to fill the logo view and trims the overflow, so covers
        // of any shape get the same frame.
        Glide.with(getContext()).load(item.getThumb()).centerCrop().into((ImageView) holder.getView(R.id.iv_logo));
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_price, item.getPrice());
        // The raw add time follows the fixed label exactly as the bean returns it; no date
        // formatting happens here.
        holder.setText(R.id.tv_time, "获得时间：" + item.getAddTime());
    }
}
