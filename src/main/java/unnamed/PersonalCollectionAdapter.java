package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.bean.PersonalCollectionBean;

/**
 * The collections of a homepage. Each row shows the picture, name and price, and the like and
 * comment counts; the like icon is selected when I have liked the piece.
 */
public class PersonalCollectionAdapter extends BaseQuickAdapter<PersonalCollectionBean, BaseViewHolder> {

    public PersonalCollectionAdapter() {
        super(R.layout.mine_item_homepage_collections_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, PersonalCollectionBean item) {
        Glide.with(getContext()).load(item.getThumb()).centerCrop().into((ImageView) holder.getView(R.id.iv_thumb));
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_price, item.getPrice());
        holder.setText(R.id.tv_likes, item.getCountLike());
        holder.setText(R.id.tv_comments, item.getCountComment());
        holder.getView(R.id.iv_likes).setSelected(item.getLiked() == 1);
    }
}
