/*
 * Fills each order message row from an OrderMsgListBean, loading the asset image with Glide and
 * showing or hiding the price, bank and action views according to the item's type. Tapping the pay
 * view or the logo routes to the collection detail for the asset id; tapping the detail view
 * routes to the my-collection detail for the shard id.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.bean.OrderMsgListBean;

public class OrderMsgListAdapter extends BaseQuickAdapter<OrderMsgListBean, BaseViewHolder> {

    public OrderMsgListAdapter() {
        // Each row is inflated from this layout, and convert looks up its views by these ids.
        super(R.layout.mine_item_order_msg_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMsgListBean item) {
        Glide.with(getContext()).load(item.getAssetUrl()).centerCrop().into((ImageView) helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_time, item.getAddTime());
        helper.setText(R.id.tv_name, item.getAssetName());
        // Both price views receive the same price; for any given type only one of the pair is
        // visible.
        helper.setText(R.id.tv_price, item.getPrice());
        helper.setText(R.id.tv_price_w, item.getPrice());
        helper.setText(R.id.tv_type, item.getTypeDes());

        int type = item.getType();
        // setGone hides a view when the condition is true. Type 2 shows the bank line and the _w
        // price views and hides the plain ones, and every other type does the reverse. For
        // example, type 0 shows tv_price, tv_price_1 and tv_pay.
        helper.setGone(R.id.tv_bank, type != 2);
        helper.setGone(R.id.tv_price_w, type != 2);
        helper.setGone(R.id.tv_price_1_w, type != 2);

        helper.setGone(R.id.tv_price, type == 2);
        helper.setGone(R.id.tv_price_1, type == 2);

        helper.setGone(R.id.tv_pay, type != 0);
        helper.setGone(R.id.tv_detail, type != 1);

        // Listeners are set on every bind and replace the previous ones, so a recycled row opens
        // the item it currently shows.
        helper.getView(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.routeCollectionDetail(item.getAssetId());
            }
        });
        helper.getView(R.id.iv_logo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.routeCollectionDetail(item.getAssetId());
            }
        });
        helper.getView(R.id.tv_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.routeMyCollectionDetail(item.getShardId());
            }
        });

    }

}
