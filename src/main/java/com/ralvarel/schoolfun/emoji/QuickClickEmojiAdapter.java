/*
 * Shows Emoji objects as bitmaps in a RecyclerView and passes taps on an emoji to a listener. The
 * constructor keeps the caller's list itself and getData returns that same list, so edits to it
 * show up once the adapter is notified. onCreateViewHolder stores the parent RecyclerView, which
 * onClick uses to map a tapped view back to its adapter position.
 */
package com.ralvarel.schoolfun.emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * 快速点击的表情内容ADAPTER
 *
 */
public class QuickClickEmojiAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public RecyclerView rvParent;
    private Context mContext;
    private ArrayList<Emoji> emojis; // 数据
    private LayoutInflater mInflater; // 填充器
    public onItemClick onItemClick; // 事件

    public QuickClickEmojiAdapter(Context context, ArrayList<Emoji> emojis) {
        this.mContext = context;
        this.emojis = emojis;
        this.mInflater = LayoutInflater.from(context);
    }

    public ArrayList<Emoji> getData() {
        return emojis;
    }

    public void setOnItemClick(QuickClickEmojiAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rvParent = (RecyclerView) parent;

        View view = mInflater.inflate(R.layout.item_emoji, parent, false);
        // Both the click area and the item root use this adapter as listener; only rl_click clicks
        // are forwarded to onItemClick.
        view.findViewById(R.id.rl_click).setOnClickListener(this);
        view.setOnClickListener(this);
        return new EmojiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EmojiViewHolder emojiViewHolder = (EmojiViewHolder) holder;

        // The bitmap comes straight from each Emoji's getIcon, with no asynchronous loading, so
        // binding cost depends on what getIcon does.
        emojiViewHolder.img_emoji.setImageBitmap(emojis.get(position).getIcon());
    }

    @Override
    public int getItemCount() {
        return emojis.size();
    }

    @Override
    public void onClick(View v) {
        // findContainingItemView climbs from the clicked child to the direct child of the
        // RecyclerView. A view that is no longer inside the RecyclerView gives null, which becomes
        // NO_POSITION (-1).
        View itemView = rvParent.findContainingItemView(v);
        int position = itemView == null ? RecyclerView.NO_POSITION : rvParent.getChildAdapterPosition(itemView);
        if (v.getId() == R.id.rl_click) { // 点击了表情
            if (onItemClick != null) {
                onItemClick.onItemClick(rvParent, v, position);
            }
        }
    }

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
