/*
 * Shows a list of SubUserListBean items in item_sub_account rows through BaseQuickAdapter, which
 * calls convert for each row it binds.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alnoren.government.merchant.R;
import com.alnoren.government.merchant.bean.SubUserListBean;

import java.util.List;

public class SubAccountAdapter extends BaseQuickAdapter<SubUserListBean, BaseViewHolder> {

    public SubAccountAdapter(List<SubUserListBean> list) {
        super(R.layout.item_sub_account, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, SubUserListBean subUserListBean) {
        // Only the name is shown, written into the row's tv_name view.
        holder.setText(R.id.tv_name, subUserListBean.getName());
    }
}
