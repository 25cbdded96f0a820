/*
 * Binds one top-level comment per row: avatar via Glide, then name, time and expandable body text.
 * A new nested adapter is built on every bind to hold the replies, and it starts with only the
 * first reply. When there are two or more replies, the expand link appends the rest and the
 * collapse link trims back to the first. Replies from the row and from inside the nested list both
 * go to one ReplyListener with this row's comment id.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvirio.nft.common.widget.ExpandableTextView;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.bean.CommentsBean;

public class CommentsAdapter extends BaseQuickAdapter<CommentsBean, BaseViewHolder> {

    /**
     * May be null; every call site checks it before use, so an adapter built without a listener
     * ignores reply taps.
     */
    private ReplyListener replyListener;

    public CommentsAdapter(ReplyListener replyListener) {
        super(R.layout.mine_item_comments);
        this.replyListener = replyListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentsBean item) {
        Glide.with(getContext())
                .load(item.getAvater())
                .centerCrop()
                .placeholder(R.mipmap.ic_default_head)
                .into(((ImageView) holder.getView(R.id.iv_logo)));
        holder.setText(R.id.tv_name, item.getSenderName());
        holder.setText(R.id.tv_time, item.getAddTime());
        ((ExpandableTextView) holder.getView(R.id.tv_expand)).show(item.getContent());
        // A fresh child adapter per bind keeps a recycled holder from showing another row's
        // replies. Its callback ignores the child's parentId and forwards this item's id, so every
        // reply targets the top-level comment.
        ChildCommentsAdapter childCommentsAdapter = new ChildCommentsAdapter(new ChildCommentsAdapter.ReplayListener() {
            @Override
            public void onReplay(long parentId, String content) {
                if (replyListener != null) {
                    replyListener.onReplay(item.getId(), content);
                }
            }
        });
        RecyclerView rcChild = holder.getView(R.id.rc_child);
        rcChild.setAdapter(childCommentsAdapter);
        // The collapse link is hidden on every bind, so a recycled row that was left expanded
        // starts collapsed.
        holder.setGone(R.id.tv_child_stow, true);

        // A null child list and an empty one both hide the expand link and add no replies.
        if (item.getChildren() != null) {
            if (item.getChildren().size() > 0) {
                childCommentsAdapter.addData(item.getChildren().get(0));
            }
            // 子评论数量大于1，显示展开与收起
            if (item.getChildren().size() > 1) {
                // With three replies, only reply 0 is shown at first and the expand link appears.
                holder.setGone(R.id.tv_child_expand, false);
                holder.getView(R.id.tv_child_expand).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 展开状态
                        holder.setGone(R.id.tv_child_expand, true);
                        holder.setGone(R.id.tv_child_stow, false);
                        // Appends indices 1 to size-1 after the first reply. The expand link hides
                        // itself before this runs, so it cannot append the same replies twice.
                        for (int i = 1; i < item.getChildren().size(); i++) {
                            childCommentsAdapter.addData(item.getChildren().get(i));
                        }
                    }
                });
                holder.getView(R.id.tv_child_stow).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 收起状态
                        holder.setGone(R.id.tv_child_expand, false);
                        holder.setGone(R.id.tv_child_stow, true);
                        // The count is read once because each removeAt shrinks the adapter.
                        // Removing index 1 repeatedly leaves only reply 0: with count 3 it removes
                        // twice.
                        int count = childCommentsAdapter.getItemCount();
                        for (int i = 1; i < count; i++) {
                            childCommentsAdapter.removeAt(1);
                        }
                    }
                });
            } else {
                holder.setGone(R.id.tv_child_expand, true);
            }
        } else {
            holder.setGone(R.id.tv_child_expand, true);
        }

        // The row's own reply link passes the sender name as the content argument, not typed text.
        holder.getView(R.id.tv_reply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (replyListener != null) {
                    replyListener.onReplay(item.getId(), item.getSenderName());
                }
            }
        });
    }

    /**
     * Callback for a reply request. parentId is the top-level comment id.
     */
    public interface ReplyListener {
        void onReplay(long parentId, String content);
    }
}
