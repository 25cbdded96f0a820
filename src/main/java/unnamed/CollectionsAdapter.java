/*
 * Fills each equity row from an AwardListBean: the name, intro line and address are set in one
 * chained call, and Glide loads the image into the cover.
 */
package unnamed;

import android.widget.ImageView;

import com.alnoren.government.equity.R;
import com.alnoren.government.equity.bean.AwardListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The equity list: one AwardListBean per row with its picture, name, offer and merchant address.
 */
public class CollectionsAdapter extends BaseQuickAdapter<AwardListBean, BaseViewHolder> {

    public CollectionsAdapter() {
        super(R.layout.equity_item_equity_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, AwardListBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_intro, item.getIntroTitle())
                .setText(R.id.tv_address, item.getAddress());
        // No placeholder is set, so the cover view shows nothing until Glide delivers the image.
        Glide.with(getContext()).load(item.getImg()).into((ImageView) helper.getView(R.id.iv_cover));
    }
}
