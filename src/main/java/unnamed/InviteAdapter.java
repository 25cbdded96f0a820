/*
 * List adapter for invited friends. Each row is inflated from mine_item_invite, and convert fills
 * the avatar, nickname, phone, invite time and status text from one TabulationBean.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.bean.InviteInfoBean;

import java.util.List;

/**
 * The friends I invited: avatar, name, masked phone, the invite time and whether they bought.
 */
public class InviteAdapter extends BaseQuickAdapter<InviteInfoBean.TabulationBean, BaseViewHolder> {

    public InviteAdapter(List<InviteInfoBean.TabulationBean> data) {
        super(R.layout.mine_item_invite, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, InviteInfoBean.TabulationBean item) {
        // Glide shows the default head icon while the avatar loads, then scales the image with
        // center-crop to fill the avatar view.
        Glide.with(getContext()).load(item.getAvatarUrl()).placeholder(R.mipmap.ic_default_head).centerCrop()
                .into((ImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_name, item.getNickName());
        holder.setText(R.id.tv_phone, item.getPhone());
        holder.setText(R.id.tv_time, item.getAddTime());
        holder.setText(R.id.tv_status, item.getStatusText());
    }
}
