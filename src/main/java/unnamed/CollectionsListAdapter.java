/*
 * Fills each collections list row from a CollectionsListBean. The constructor fixes the row
 * layout. convert loads the thumbnail with Glide and writes name, purchase time, tag and price. It
 * then shows or hides two markers from the bean's transfer flag and merge level.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvirio.nft.common.widget.bubble.BubbleDialog;
import com.alnoren.government.collections.R;
import com.alnoren.government.collections.bean.CollectionsListBean;
import com.xqxc.lanzhu.customer.common.widget.bubble.Auto;

public class CollectionsListAdapter extends BaseQuickAdapter<CollectionsListBean, BaseViewHolder> {

    public CollectionsListAdapter() {
        super(R.layout.collections_item_collections_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectionsListBean item) {
        // centerCrop fills the ImageView and trims the overflow; the load is tied to the adapter's
        // context.
        Glide.with(getContext()).load(item.getThumb()).centerCrop().into((ImageView) holder.getView(R.id.iv_logo));
        holder.setText(R.id.tv_name, item.getName());
        // The time follows a fixed label, so a null add time shows as the text "null".
        holder.setText(R.id.tv_time, "购买时间：" + item.getAddTime());
        holder.setText(R.id.tv_tag, item.getTag());
        holder.setText(R.id.tv_price, item.getPrice());
        // Only the exact string "1" shows the transfer marker; any other value, null included,
        // hides it. setGone(false) means visible.
        if (TextUtils.equals("1", item.getTransferFlag())) {
            holder.setGone(R.id.iv_trans, false);
        } else {
            holder.setGone(R.id.iv_trans, true);
        }

        // Levels 1 and below show the synthesis label and higher levels hide it; level 2, for
        // example, hides it.
        if (item.getMergeLevel() <= 1) {
            holder.setGone(R.id.tv_synthesis, false);

        } else {
            holder.setGone(R.id.tv_synthesis, true);
        }

    }

    private void show(View view1, String tipText) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.collections_layout_synthesis_tip, null);
        TextView textView = contentView.findViewById(R.id.tv_tip);
        textView.setText(tipText);
        new BubbleDialog(getContext())
                .setBubbleContentView(contentView)
                .setClickedView(view1)
                .autoPosition(Auto.UP_AND_DOWN)
                .setThroughEvent(false, true)
                .setTransParentBackground()
                .show();
    }
}
