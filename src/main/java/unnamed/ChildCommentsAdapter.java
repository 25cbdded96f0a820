/*
 * Lists the replies under one comment, each with an avatar, a name line, a time and expandable
 * text. The adapter is built with a ReplayListener and wires each row's reply button to it,
 * passing the reply's id and its sender's name so that the caller can answer that reply.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvirio.nft.common.widget.ExpandableTextView;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.bean.CommentsBean;

/**
 * The replies under a comment. Tapping a reply's reply button hands the reply's id and its
 * author's name to the listener.
 */
public class ChildCommentsAdapter extends BaseQuickAdapter<CommentsBean.ChildrenEntity, BaseViewHolder> {

    private final ReplayListener replayListener;

    public ChildCommentsAdapter(ReplayListener replayListener) {
        super(R.layout.mine_item_comments_child);
        this.replayListener = replayListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentsBean.ChildrenEntity item) {
        Glide.with(getContext()).load(item.getAvater()).placeholder(R.mipmap.ic_default_head).centerCrop()
                .into((ImageView) holder.getView(R.id.iv_child));
        // Without a receiver the line is the sender's name alone; with one it reads sender, 回复,
        // receiver, which marks a reply addressed to someone.
        holder.setText(R.id.tv_name, item.getReceiveName() == null ? item.getSenderName()
                : item.getSenderName() + " 回复 " + item.getReceiveName());
        holder.setText(R.id.tv_time, item.getAddTime());
        ((ExpandableTextView) holder.getView(R.id.tv_expand)).show(item.getContent());
        // Each bind sets a new listener that captures this row's item, so a recycled row always
        // reports the reply it currently shows.
        holder.getView(R.id.tv_reply).setOnClickListener(v -> replayListener.onReplay(item.getId(), item.getSenderName()));
    }

    public interface ReplayListener {
        /**
         * Receives the id of the reply being answered and its sender's name, as passed from
         * convert.
         */
        void onReplay(long parentId, String content);
    }
}
