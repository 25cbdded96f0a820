/*
 * Feeds a list of BookListBean into BaseQuickAdapter rows inflated from mine_item_involvement,
 * filling four text views and loading the thumbnail into iv_head with Glide for each row.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.bean.BookListBean;

import java.util.List;

public class InvolvementAdapter extends BaseQuickAdapter<BookListBean, BaseViewHolder>  {
    public InvolvementAdapter(List<BookListBean> data) {
        // The row layout id is handed to BaseQuickAdapter, which inflates it for each holder.
        super(R.layout.mine_item_involvement, data);
    }

    /**
     * Runs for each bound row; every setText reads a getter on the item, so a null element in the
     * list would throw NullPointerException.
     */
    @Override
    protected void convert(BaseViewHolder helper, BookListBean item) {
        helper.setText(R.id.tv_name, item.getAssetName());
        helper.setText(R.id.tv_time, item.getTimeText());
        helper.setText(R.id.tv_price, item.getPrice());
        helper.setText(R.id.tv_text, item.getStatusText());
        Glide.with(getContext()).load(item.getThumb()).into((ImageView) helper.getView(R.id.iv_head));
    }


}
