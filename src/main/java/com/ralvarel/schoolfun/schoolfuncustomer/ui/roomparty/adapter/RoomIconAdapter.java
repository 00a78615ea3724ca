/*
 * Shows room icons, one chosen at a time, and gives the caller the chosen icon's id and URL
 * through getIconId and getIconUrl. Each IconBean is drawn in one of three ways: an icon with a
 * non-zero id, an id-0 entry with a URL that can be deleted, or an empty id-0 entry shown as an
 * add button. A tap on an add button in the last slot leaves the selection where it is and only
 * notifies the listener. selectEndItem lets the caller move the choice to the last entry.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.RoomCreateInfo;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;
import com.ralvarel.schoolfun.base.utils.StringUtil;

import java.util.ArrayList;

public class RoomIconAdapter extends RecyclerView.Adapter<RoomIconAdapter.ViewHolder> {
    private Context context;
    private ArrayList<RoomCreateInfo.DataBean.IconBean> mDataList;
    private OnItemClickListener onItemClickListener;
    /**
     * Index of the chosen icon, 0 at start. getIconId and getIconUrl read the entry at this index.
     */
    private int selectPosition = 0;

    public RoomIconAdapter(Context context, ArrayList<RoomCreateInfo.DataBean.IconBean> dataList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mDataList = dataList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_roomparty_room_icon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mDataList.get(position), position == selectPosition, onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivIcon;
        private ImageView ivDelete;
        /**
         * Set on every bind and read by the click handler, so a recycled holder reflects the model
         * it currently shows.
         */
        private boolean isButton = false;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(@NonNull final View itemView) {
            ivIcon = itemView.findViewById(R.id.iv_icon);
            ivDelete = itemView.findViewById(R.id.img_delete);
        }

        public void bind(final RoomCreateInfo.DataBean.IconBean model, final boolean isSelect, final OnItemClickListener listener) {
            if (model == null) {
                return;
            }

            // A non-zero id marks an icon that cannot be deleted, so the delete badge stays
            // hidden.
            if (model.getId() != 0) {
                isButton = false;
                ivIcon.setSelected(isSelect);
                ivDelete.setVisibility(View.GONE);
                GlideUtil.load(context, model.getIcon_url(), ivIcon);
            } else {
                // An id of 0 with a URL is a custom image. It can be selected and shows the delete
                // badge.
                if (StringUtil.isNoEmpty(model.getIcon_url())) {
                    isButton = false;
                    ivIcon.setSelected(isSelect);
                    ivDelete.setVisibility(View.VISIBLE);
                    GlideUtil.load(context, model.getIcon_url(), ivIcon);
                } else {
                    // An id of 0 without a URL is drawn as the add button and is never shown as
                    // selected.
                    isButton = true;
                    ivIcon.setSelected(false);
                    ivDelete.setVisibility(View.GONE);
                    GlideUtil.load(context, R.drawable.ic_room_add_icon, ivIcon);
                }
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection moves on every tap except one on an add button in the last
                    // slot. With 4 items and the add button at index 3, tapping it leaves
                    // selectPosition unchanged but still calls onItemClick(3).
                    if (!(getLayoutPosition() == getItemCount() - 1 && isButton))
                        selectPosition = getLayoutPosition();

                    listener.onItemClick(getLayoutPosition());
                    notifyDataSetChanged();
                }
            });


            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the deleted icon was selected, the choice falls back to the first item.
                    // Clearing the URL and id turns this entry back into an add button on the
                    // rebind.
                    if (selectPosition == getLayoutPosition()) selectPosition = 0;
                    model.setIcon_url("");
                    model.setId(0);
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
     * Chooses the last entry and rebinds every row so the highlight moves there.
     */
    public void selectEndItem() {
        selectPosition = getItemCount() - 1;
        notifyDataSetChanged();
    }

    /**
     * Returns -100 when selectPosition is past the end of the list, for example an empty list with
     * selectPosition 0. A custom image entry returns 0 here, so only its URL tells it apart from
     * an add button.
     */
    public int getIconId() {
        if (mDataList.size() > selectPosition)
            return mDataList.get(selectPosition).getId();
        else
            return -100;
    }

    /**
     * Returns null under the same out-of-range condition as getIconId.
     */
    public String getIconUrl() {
        if (mDataList.size() > selectPosition)
            return mDataList.get(selectPosition).getIcon_url();
        else
            return null;
    }
}
