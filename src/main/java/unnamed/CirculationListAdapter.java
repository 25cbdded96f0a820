/*
 * Shows a collection's transfer records from a list given at construction. Each row loads the new
 * owner's avatar, with the default head image shown until it arrives, and writes the name, the
 * transfer type with the piece number, the transaction id and the time.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.bean.CirculationBean;

import java.util.List;

/**
 * The ownership records of a collection: the new owner, how the piece changed hands, its number
 * and the chain transaction.
 */
public class CirculationListAdapter extends BaseQuickAdapter<CirculationBean.ListBean, BaseViewHolder> {

    public CirculationListAdapter(List<CirculationBean.ListBean> data) {
        super(R.layout.mine_item_circulation_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CirculationBean.ListBean item) {
        Glide.with(getContext()).load(item.getAvatarUrl()).placeholder(R.mipmap.ic_default_head).centerCrop()
                .into((ImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_name, item.getNickName());
        // The type text and the sold index are joined with a hash sign, so an index of 12 appears
        // as the type description followed by #12.
        holder.setText(R.id.tv_type, item.getTypeDes() + " #" + item.getSoldIndex());
        holder.setText(R.id.tv_tx, item.getTxId());
        holder.setText(R.id.tv_time, item.getAddTime());
    }
}
