/*
 * Fills each row of a list of order items. For every item, BaseQuickAdapter calls convert with the
 * row's holder. convert writes the buyer name, item title, use time, use count, amount, order
 * number and description into text views. It loads the avatar and cover images through Glide, then
 * maps the numeric order status to a label and a text color.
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
 * The item_order_cash layout is inflated for every row, and the list given to the constructor
 * becomes the adapter's data.
 */
public class OrderCashAdapter extends BaseQuickAdapter<OrderCashBean.ListBean, BaseViewHolder> {

    public OrderCashAdapter(List<OrderCashBean.ListBean> data) {
        super(R.layout.item_order_cash, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderCashBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_title, item.getName());
        // Prefixes fixed labels onto raw values; for example, usedCnt 3 becomes the label, then 3,
        // then the unit suffix, and orderAmt 12.5 becomes "¥ 12.5".
        helper.setText(R.id.tv_use_time,"消费时间："+ item.getUseTime());
        helper.setText(R.id.tv_use_num, "已使用次数：" + item.getUsedCnt() + "次");
        helper.setText(R.id.tv_amount,"¥ " + item.getOrderAmt());
        helper.setText(R.id.tv_order_sn,"订单编号：" + item.getOrderSn());
        helper.setText(R.id.tv_des, item.getIntroTitle());
        // Glide loads the avatar and cover URLs into the two image views, tied to the adapter's
        // context.
        Glide.with(getContext()).load(item.getAvater()).into((ImageView) helper.getView(R.id.iv_head));
        Glide.with(getContext()).load(item.getImg()).into((ImageView) helper.getView(R.id.iv_cover));
        // Codes 0, 1 and 2 use color_F6E4BC, while 3 and 4 use color_FF644F; any other code leaves
        // the status text and color as the row last had them.
        switch (item.getOrderStatus()) {
            case 0:
                //待支付
                helper.setText(R.id.tv_status, "待支付");
                helper.setTextColorRes(R.id.tv_status, R.color.color_F6E4BC);
                break;
            case 1:
                //支付中
                helper.setText(R.id.tv_status, "支付中");
                helper.setTextColorRes(R.id.tv_status, R.color.color_F6E4BC);
                break;
            case 2:
                //支付成功
                helper.setText(R.id.tv_status, "支付成功");
                helper.setTextColorRes(R.id.tv_status, R.color.color_F6E4BC);
                break;
            case 3:
                //支付失败
                helper.setText(R.id.tv_status, "支付失败");
                helper.setTextColorRes(R.id.tv_status, R.color.color_FF644F);
                break;
            case 4:
                //已取消
                helper.setText(R.id.tv_status, "已取消");
                helper.setTextColorRes(R.id.tv_status, R.color.color_FF644F);
                break;
        }

    }
}
