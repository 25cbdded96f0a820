/*
 * Shows system messages in a list, one row per SystemMsgBean, each built from the message item
 * layout.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.bean.SystemMsgBean;

public class SystemMsgAdapter extends BaseQuickAdapter<SystemMsgBean, BaseViewHolder> {
    public SystemMsgAdapter() {
        super(R.layout.mine_item_message_list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected void convert(BaseViewHolder baseViewHolder, SystemMsgBean systemMsgBean) {
        // Runs for each bound row and fills the title and publish-time text views from the bean.
        baseViewHolder.setText(R.id.tv_title, systemMsgBean.getTitle());
        baseViewHolder.setText(R.id.tv_time, systemMsgBean.getPublishTime());
    }
}
