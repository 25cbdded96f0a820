/*
 * Fills each row of a purchase history list from a ShoppingHistoryBean.PageBean.ListBean. convert
 * writes the name, amount, order number and time into their TextViews, maps the numeric order
 * status to a label, and loads the asset image with Glide. The row layout is fixed in the
 * constructor.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.bean.ShoppingHistoryBean;

public class PurchaseHistoryAdapter extends BaseQuickAdapter<ShoppingHistoryBean.PageBean.ListBean, BaseViewHolder> {

    public PurchaseHistoryAdapter() {
        // Every row is inflated from mine_item_purchase_history.
        super(R.layout.mine_item_purchase_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingHistoryBean.PageBean.ListBean item) {
        helper.setText(R.id.tv_assetName, item.getAssetName());
        // The amount and the add time are shown with fixed prefixes joined in front of the bean's
        // values.
        helper.setText(R.id.tv_orderAmount, "¥ " + item.getOrderAmount());
        helper.setText(R.id.tv_orderSn, item.getOrderSn());
        helper.setText(R.id.tv_addTime, "购买时间：" + item.getAddTime());
        int status = item.getOrderStatus();
        // 2代表已支付；4代表已取消
        switch (status) {
            case 2:
                helper.setText(R.id.tv_orderStatus, "支付成功");
                break;
            case 4:
                helper.setText(R.id.tv_orderStatus, "已取消");
                break;
            // Any other status sets empty text, so a reused row does not keep the status of an
            // earlier item.
            default:
                helper.setText(R.id.tv_orderStatus, "");
                break;
        }

        // Glide loads the URL into the row's ImageView using the adapter's context.
        Glide.with(getContext())
                .load(item.getAssetUrl())
                .into((ImageView) helper.getView(R.id.iv_logo));
    }
}
