package unnamed;

import android.widget.ImageView;

import com.alnoren.government.equity.R;
import com.alnoren.government.equity.bean.InformationBulletinListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The bulletin list adapter (the name is the view model's): one InformationBulletinListBean per
 * row with its cover, title and summary.
 */
public class ObservableList extends BaseQuickAdapter<InformationBulletinListBean, BaseViewHolder> {

    public ObservableList() {
        super(R.layout.equity_item_information_bulletin);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationBulletinListBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_desc, item.getPureText());
        Glide.with(getContext()).load(item.getIconUrl()).into((ImageView) helper.getView(R.id.iv_cover));
    }
}
