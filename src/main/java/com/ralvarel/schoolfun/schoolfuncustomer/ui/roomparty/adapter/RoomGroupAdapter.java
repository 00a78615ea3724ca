/*
 * Shows a list of GroupBean names as single-choice tabs and marks the chosen row through its
 * title's selected state. The adapter keeps the current and the previous selection index. A tap
 * updates both indices, reports them to the OnItemClickListener, then rebinds every row so the
 * highlight moves. The list is held by reference, so changes the caller makes to it appear after a
 * notify call.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.RoomCreateInfo;

import java.util.ArrayList;

public class RoomGroupAdapter extends RecyclerView.Adapter<RoomGroupAdapter.ViewHolder> {
    private Context context;
    private ArrayList<RoomCreateInfo.DataBean.GroupBean> mDataList;
    private OnItemClickListener onItemClickListener;
    /**
     * Index of the highlighted row. It starts at 0, so the first group shows as chosen before any
     * tap.
     */
    private int selectPosition = 0;
    /**
     * Holds the selection from before the most recent tap and is passed to the listener as
     * oldPosition.
     */
    private int oldSelectPosition = 0;

    public RoomGroupAdapter(Context context, ArrayList<RoomCreateInfo.DataBean.GroupBean> dataList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mDataList = dataList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_roomparty_room_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the row whose position equals selectPosition is bound as selected.
        holder.bind(mDataList.get(position), position == selectPosition, onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(@NonNull final View itemView) {
            tvTitle = itemView.findViewById(R.id.tv_group);
        }

        public void bind(final RoomCreateInfo.DataBean.GroupBean model, final boolean isSelect, final OnItemClickListener listener) {
            if (model == null) {
                return;
            }

            if (!TextUtils.isEmpty(model.getName())) {
                tvTitle.setText(model.getName());
            }

            tvTitle.setSelected(isSelect);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saved before overwriting so the listener learns both indices. With row 0
                    // selected, tapping row 2 calls onItemClick(2, 0), and tapping row 2 again
                    // gives (2, 2).
                    oldSelectPosition = selectPosition;
                    selectPosition = getLayoutPosition();
                    listener.onItemClick(getLayoutPosition(), oldSelectPosition);
                    // Rebinds every row, so the previously selected row also loses its selected
                    // state.
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * item的点击事件接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position, int oldPosition);
    }
}
