/*
 * Shows a list of bill entries, filling each row with the entry's name, use time, merchant income
 * with a plus sign, and an image in the head view.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alnoren.government.merchant.R;
import com.alnoren.government.merchant.bean.BillBean;

import java.util.List;

public class BillAdapter extends BaseQuickAdapter<BillBean.ListBean, BaseViewHolder> {


    public BillAdapter(List<BillBean.ListBean> data) {
        super(R.layout.item_bill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillBean.ListBean item) {

        // Income is prefixed with "+", so an income of 12.5 shows as "+12.5".
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_time, item.getUseTime())
                .setText(R.id.tv_income, "+" + item.getMerchantIncome());
        // Glide is tied to the adapter's context and loads item.getImg() into the row's head view.
        Glide.with(getContext()).load(item.getImg()).into((ImageView) helper.getView(R.id.iv_head));
    }



}
