/*
 * Shows GIF emojis in a RecyclerView and passes taps on an emoji to a listener. onBindViewHolder
 * turns each name in the array into an asset URL and hands it, with the item's image view, to
 * GlideUtil.loadAsGif. onCreateViewHolder stores the parent RecyclerView in rvParent. onClick
 * later uses rvParent to turn a tapped view back into an adapter position, so it depends on at
 * least one holder having been created first.
 */
package com.ralvarel.schoolfun.emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.base.utils.GlideUtil;

/**
 * gif表情详细内容ADAPTER
 *
 */
public class GifEmojiAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public RecyclerView rvParent;
    private Context mContext;
    private String[] emojis; // 数据
    private LayoutInflater mInflater; // 填充器
    public onItemClick onItemClick; // 事件

    public GifEmojiAdapter(Context context, String[] emojis) {
        this.mContext = context;
        this.emojis = emojis;
        this.mInflater = LayoutInflater.from(context);
    }

    public String[] getData() {
        return emojis;
    }

    public void setOnItemClick(GifEmojiAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast throws ClassCastException if the parent is not a RecyclerView. The reference is
        // kept for onClick, and each new holder overwrites it.
        rvParent = (RecyclerView) parent;
        View view = mInflater.inflate(R.layout.item_gif_emoji, parent, false);
        // The click area and the item root both use this adapter as their listener, but onClick
        // only forwards clicks whose view id is rl_click.
        view.findViewById(R.id.rl_click).setOnClickListener(this);
        view.setOnClickListener(this);
        return new EmojiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EmojiViewHolder emojiViewHolder = (EmojiViewHolder) holder;

        final String url = "file:///android_asset/" + emojis[position] + ".gif";
        GlideUtil.loadAsGif(mContext, url, emojiViewHolder.img_emoji);

    }

    @Override
    public int getItemCount() {
        return emojis.length;
    }

    @Override
    public void onClick(View v) {
        // The position is RecyclerView.NO_POSITION (-1) when the view has no adapter
        // position, and that value is passed on as is.
        RecyclerView.ViewHolder holder = rvParent.findContainingViewHolder(v);
        int position = holder != null ? holder.getAdapterPosition() : RecyclerView.NO_POSITION;
        // Clicks on the item root also arrive here and are ignored. A click is also dropped when
        // no listener is set.
        if (v.getId() == R.id.rl_click) { // 点击了表情
            if (onItemClick != null) {
                onItemClick.onItemClick(rvParent, v, position);
            }
        }
    }

    /**
     * Receives the RecyclerView, the clicked rl_click view (not the item root) and the adapter
     * position, which may be NO_POSITION.
     */
    public interface onItemClick {
        void onItemClick(RecyclerView parent, View itemView, int position);
    }


    public static class EmojiViewHolder extends RecyclerView.ViewHolder {
        public ImageView img_emoji;

        public EmojiViewHolder(@NonNull View itemView) {
            super(itemView);
            img_emoji = itemView.findViewById(R.id.img_emoji);
        }

    }
}
