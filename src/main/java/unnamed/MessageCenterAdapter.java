/*
 * Lists chat conversations in mine_item_message_center rows and routes a tapped row to
 * AppRouter.routeChat with that row's user id and nickname.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.bean.MessageCenterBean;

/**
 * The chat conversations of the message center; a tap opens the chat with that user.
 */
public class MessageCenterAdapter extends BaseQuickAdapter<MessageCenterBean, BaseViewHolder> {

    public MessageCenterAdapter() {
        super(R.layout.mine_item_message_center);
        setOnItemClickListener((adapter, view, position) -> {
            MessageCenterBean item = getItem(position);
            AppRouter.routeChat(item.getUserId(), item.getNickName());
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageCenterBean item) {
        // Glide shows the placeholder head image while the avatar URL loads, then crops the image
        // to fill the view.
        Glide.with(getContext()).load(item.getAvater()).placeholder(R.mipmap.ic_default_head).centerCrop()
                .into((ImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_title, item.getNickName());
        // Message type 1 shows a fixed picture label instead of the content text.
        holder.setText(R.id.tv_content, item.getMsgType() == 1 ? "[图片]" : item.getContent());
        holder.setText(R.id.tv_time, item.getAddTime());
        // The badge shows the unread count and is hidden at zero: a count of 3 shows "3", while 0
        // sets empty text and removes the view.
        holder.setText(R.id.tv_topic, item.getUnreadCount() > 0 ? String.valueOf(item.getUnreadCount()) : "");
        holder.setGone(R.id.tv_topic, item.getUnreadCount() == 0);
    }
}
