/*
 * Lists a group's SonBean children as single-choice items and highlights the one at selectPosition
 * through its title's selected state. A tap stores the tapped position, reports it to the
 * OnItemClickListener and rebinds all rows. resetPosition moves the choice back to the first item
 * but does not redraw.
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

public class RoomGroupSonAdapter extends RecyclerView.Adapter<RoomGroupSonAdapter.ViewHolder> {
    private Context context;
    private ArrayList<RoomCreateInfo.DataBean.GroupBean.SonBean> mDataList;
    private OnItemClickListener onItemClickListener;
    /**
     * Index of the highlighted row. It starts at 0, so the first child appears chosen before any
     * tap.
     */
    private int selectPosition = 0;

    public RoomGroupSonAdapter(Context context, ArrayList<RoomCreateInfo.DataBean.GroupBean.SonBean> dataList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mDataList = dataList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_roomparty_room_group_son, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Selection is decided at bind time by comparing positions, so it follows the index rather
        // than a particular SonBean.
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
            tvTitle = itemView.findViewById(R.id.tv_title);
        }

        public void bind(final RoomCreateInfo.DataBean.GroupBean.SonBean model, final boolean isSelect, final OnItemClickListener listener) {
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
                    // Stored before notifyDataSetChanged so that the rebind marks the tapped row.
                    // Tapping row 3 leaves only row 3 selected.
                    selectPosition = getLayoutPosition();
                    listener.onItemClick(getLayoutPosition());
                    // A full rebind is needed because the old highlighted row must also be redrawn
                    // as unselected.
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * item的点击事件接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Only resets the index and issues no notify. The caller must refresh the adapter before the
     * first item shows as selected.
     */
    public void resetPosition() {
        selectPosition = 0;
    }
}
