/*
 * Shows recent logins as rows of mine_item_recently_login, and convert fills each row from one
 * RecentlyLoginListBean.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.bean.RecentlyLoginListBean;

/**
 * My recent logins: the device, the address it came from and the time.
 */
public class LoginRecordAdapter extends BaseQuickAdapter<RecentlyLoginListBean, BaseViewHolder> {

    public LoginRecordAdapter() {
        super(R.layout.mine_item_recently_login);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecentlyLoginListBean item) {
        // Each field goes straight into its TextView as given, with no formatting of the time.
        holder.setText(R.id.tv_device, item.getDevice());
        holder.setText(R.id.tv_ip, item.getIp());
        holder.setText(R.id.tv_time, item.getAddTime());
    }
}
