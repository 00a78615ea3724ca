/*
 * Lists search-history strings in a RecyclerView. Each row shows the text and a delete icon, and
 * both kinds of tap go to one listener along with the row's string. The adapter holds the caller's
 * list by reference, so getItemCount and onBindViewHolder see whatever the list holds when
 * RecyclerView asks. Any change to the list must therefore be followed by a notify call. Each
 * holder finds its two views once, when it is created, and gets fresh click handlers on every
 * bind.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

import java.util.List;

/**
 * Adapter for the room search history. The caller owns the list and refills it in place, then
 * notifies; this adapter reads it directly without copying it.
 */
public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder> {
    private Context context;
    private List<String> mHistoryList;
    private OnItemClickListener onItemClickListener;

    public SearchHistoryAdapter(Context context, List<String> historyList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mHistoryList = historyList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is below getItemCount, so get() stays in range unless the list shrinks
        // without a notify.
        holder.bind(mHistoryList.get(position), onItemClickListener);
    }

    @Override
    public int getItemCount() {
        // No null check here, so the list given to the constructor must not be null, or the first
        // layout throws a NullPointerException.
        return mHistoryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvHistory;
        private ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(@NonNull final View itemView) {
            tvHistory = itemView.findViewById(R.id.tv_history);
            // If the row layout lacks this id, findViewById returns null and bind throws when it
            // sets the delete listener.
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }

        public void bind(final String model, final OnItemClickListener listener) {
            tvHistory.setText(model);

            // The row's text is passed rather than its position, because the caller rereads the
            // whole history after a delete and the positions change.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // If the list holds the same string twice, both rows send the same value,
                        // and the callback cannot tell them apart.
                        listener.onItemClick(model);
                    }
                }
            });
            // The icon has its own click listener, so a tap on it is consumed there. It reaches
            // onDeleteHistory and not the row's onItemClick.
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDeleteHistory(model);
                    }
                }
            });
        }
    }

    /**
     * item的点击事件接口
     */
    public interface OnItemClickListener {
        //点击历史记录，搜索这条内容
        void onItemClick(String data);

        //删除这条历史记录
        void onDeleteHistory(String data);
    }
}
