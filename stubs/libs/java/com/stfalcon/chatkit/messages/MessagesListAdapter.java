// Stand-in for the chatkit library's message widgets, which are not served here.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.ChatUser;
import unnamed.Comment2;
import unnamed.ContentType;
import unnamed.ImageLoader;

/**
 * The messages of a {@link MessagesList}, newest first (drawn at the bottom). A message whose
 * user id equals the sender id is an outgoing one: drawn on the right, without avatar; others
 * are drawn on the left with the user's avatar. A message shows its text, its picture (an
 * {@link ContentType.Image} with a URL) or both, and its time.
 *
 * <p>With selection mode on, a long click selects a message and, while any is selected, a click
 * toggles one; the listener hears the selected count.
 */
public class MessagesListAdapter<MESSAGE extends Comment2>
        extends RecyclerView.Adapter<MessagesListAdapter.MessageHolder> {

    private static final int OUTGOING = 1;
    private static final int INCOMING = 2;

    private final String senderId;
    private final ImageLoader imageLoader;
    private final List<MESSAGE> items = new ArrayList<>();
    private final List<MESSAGE> selected = new ArrayList<>();
    private SelectionListener selectionListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMessageViewClickListener<MESSAGE> onMessageViewClickListener;
    LinearLayoutManager layoutManager;
    private int loadedPages;
    private int askedAtCount = -1;

    public MessagesListAdapter(String senderId, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.imageLoader = imageLoader;
    }

    /** Adds the newest message at the bottom; with scroll the list moves to it. */
    public void addToStart(MESSAGE message, boolean scroll) {
        items.add(0, message);
        notifyItemInserted(0);
        if (scroll && layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
    }

    /**
     * Adds older messages above those shown. The list is newest first, or oldest first when
     * reverse is true (it is then reversed in place).
     */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        if (reverse) {
            Collections.reverse(messages);
        }
        int start = items.size();
        items.addAll(messages);
        notifyItemRangeInserted(start, messages.size());
    }

    public void enableSelectionMode(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setOnMessageViewClickListener(OnMessageViewClickListener<MESSAGE> listener) {
        this.onMessageViewClickListener = listener;
    }

    /** The oldest message came into view: asks once per list size for the next page. */
    void onOldestShown() {
        if (loadMoreListener != null && askedAtCount != items.size()) {
            askedAtCount = items.size();
            loadMoreListener.onLoadMore(++loadedPages, items.size());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ChatUser user = items.get(position).getUser();
        return user != null && TextUtils.equals(senderId, user.getId()) ? OUTGOING : INCOMING;
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageHolder(parent.getContext(), viewType == OUTGOING);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        final MESSAGE message = items.get(position);
        ChatUser user = message.getUser();
        if (holder.avatar != null) {
            String avatar = user == null ? null : user.getAvatar();
            holder.avatar.setImageResource(R.drawable.chat_image_placeholder);
            if (!TextUtils.isEmpty(avatar)) {
                imageLoader.loadImage(holder.avatar, avatar, R.drawable.chat_image_placeholder, null);
            }
        }
        String text = message.getText();
        holder.text.setText(text);
        holder.text.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        String imageUrl = message instanceof ContentType.Image ? ((ContentType.Image) message).getImageUrl() : null;
        holder.image.setVisibility(TextUtils.isEmpty(imageUrl) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(imageUrl)) {
            imageLoader.loadImage(holder.image, imageUrl, R.drawable.chat_image_placeholder, null);
        }
        holder.time.setText(message.getCreatedAt() == null ? ""
                : new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(message.getCreatedAt()));
        holder.itemView.setBackgroundColor(selected.contains(message) ? Color.parseColor("#1F4A90E2") : Color.TRANSPARENT);
        holder.bubble.setOnClickListener(v -> {
            if (!selected.isEmpty()) {
                toggleSelection(message);
            } else if (onMessageViewClickListener != null) {
                onMessageViewClickListener.onMessageViewClick(v, message);
            }
        });
        holder.bubble.setOnLongClickListener(v -> {
            if (selectionListener == null) {
                return false;
            }
            toggleSelection(message);
            return true;
        });
    }

    private void toggleSelection(MESSAGE message) {
        if (!selected.remove(message)) {
            selected.add(message);
        }
        notifyItemChanged(items.indexOf(message));
        selectionListener.onSelectionChanged(selected.size());
    }

    /** One message row, laid out for its side. */
    static final class MessageHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final LinearLayout bubble;
        final TextView text;
        final ImageView image;
        final TextView time;

        MessageHolder(Context context, boolean outgoing) {
            super(new LinearLayout(context));
            float density = context.getResources().getDisplayMetrics().density;
            int gap = Math.round(8 * density);
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(outgoing ? Gravity.END : Gravity.START);
            row.setPadding(gap, gap / 2, gap, gap / 2);
            if (outgoing) {
                avatar = null;
            } else {
                avatar = new ImageView(context);
                avatar.setId(R.id.messageUserAvatar);
                avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
                int size = Math.round(36 * density);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.setMarginEnd(gap);
                row.addView(avatar, params);
            }

            bubble = new LinearLayout(context);
            bubble.setId(R.id.messageBubble);
            bubble.setOrientation(LinearLayout.VERTICAL);
            bubble.setGravity(outgoing ? Gravity.END : Gravity.START);
            bubble.setPadding(gap + gap / 2, gap, gap + gap / 2, gap);
            bubble.setBackgroundResource(outgoing ? R.drawable.chat_bubble_outgoing : R.drawable.chat_bubble_incoming);
            row.addView(bubble, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            text = new TextView(context);
            text.setId(R.id.messageText);
            text.setMaxWidth(Math.round(240 * density));
            text.setTextColor(outgoing ? Color.WHITE : Color.parseColor("#333333"));
            bubble.addView(text);

            image = new ImageView(context);
            image.setId(R.id.messageImage);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int imageSize = Math.round(160 * density);
            bubble.addView(image, new LinearLayout.LayoutParams(imageSize, imageSize));

            time = new TextView(context);
            time.setId(R.id.messageTime);
            time.setTextSize(11);
            time.setTextColor(outgoing ? Color.parseColor("#DDE8F7") : Color.parseColor("#999999"));
            bubble.addView(time);
        }
    }

    /** Turns a message into text (e.g. to copy the selected ones). */
    public interface Formatter<MESSAGE> {
        String format(MESSAGE message);
    }

    public interface SelectionListener {
        void onSelectionChanged(int count);
    }

    public interface OnLoadMoreListener {
        /** page: the number of the page asked for (from 1); totalItemsCount: messages shown. */
        void onLoadMore(int page, int totalItemsCount);
    }

    public interface OnMessageViewClickListener<MESSAGE> {
        void onMessageViewClick(View view, MESSAGE message);
    }
}
