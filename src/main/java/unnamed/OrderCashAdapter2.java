/*
 * RecyclerView adapter that fills each order row from an OrderCashBean.ListBean. A row shows
 * names, labeled use time, remaining and used counts and order number, two Glide-loaded images,
 * and a status label whose text and color come from the order status code. BaseQuickAdapter calls
 * convert for each row shown and hands in a possibly recycled holder.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alnoren.government.merchant.R;
import com.alnoren.government.merchant.bean.OrderCashBean;

import java.util.List;

/**
 * 订单列表adapter
 */

public class OrderCashAdapter2 extends BaseQuickAdapter<OrderCashBean.ListBean, BaseViewHolder> {

    public OrderCashAdapter2(List<OrderCashBean.ListBean> data) {
        // Every row uses the item_order layout, and the given list becomes the adapter's data.
        super(R.layout.item_order, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderCashBean.ListBean item) {

        holder.setText(R.id.tv_name, item.getNickname());
        holder.setText(R.id.tv_title, item.getName());
        holder.setText(R.id.tv_use_time, "消费时间：" + item.getUseTime());
        holder.setText(R.id.tv_use_num, "可使用次数：" + item.getValidTimes() + "次");
        holder.setText(R.id.tv_used_num, "已使用次数：" + item.getUsedCnt() + "次");
        holder.setText(R.id.tv_order_sn, "订单编号：" + item.getOrderSn());
        holder.setText(R.id.tv_des, item.getIntroTitle());

        // Both images load asynchronously with the adapter's context into views taken from the
        // holder.
        Glide.with(getContext()).load(item.getAvater()).into((ImageView) holder.getView(R.id.iv_head));
        Glide.with(getContext()).load(item.getImg()).into((ImageView) holder.getView(R.id.iv_cover));

        // Codes 0 to 2 share one text color and codes 3 and 4 share another. A code outside 0 to 4
        // matches no case, so tv_status keeps whatever the recycled holder already showed.
        switch (item.getOrderStatus()) {
            case 0: // 待支付
                holder.setText(R.id.tv_status, "待支付");
                holder.setTextColorRes(R.id.tv_status, R.color.color_F6E4BC);
                break;
            case 1: // 支付中
                holder.setText(R.id.tv_status, "支付中");
                holder.setTextColorRes(R.id.tv_status, R.color.color_F6E4BC);
                break;
            case 2: // 支付成功
                holder.setText(R.id.tv_status, "支付成功");
                holder.setTextColorRes(R.id.tv_status, R.color.color_F6E4BC);
                break;
            case 3: // 支付失败
                holder.setText(R.id.tv_status, "支付失败");
                holder.setTextColorRes(R.id.tv_status, R.color.color_FF644F);
                break;
            case 4: // 已取消
                holder.setText(R.id.tv_status, "已取消");
                holder.setTextColorRes(R.id.tv_status, R.color.color_FF644F);
                break;
        }
    }
}
