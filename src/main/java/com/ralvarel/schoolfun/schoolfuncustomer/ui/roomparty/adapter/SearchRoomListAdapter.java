/*
 * Fills voice room search results into the item_room_search layout with the same fields as
 * RoomListAdapter: cover, room name, group tab, and user avatar and nickname. An empty cover or
 * avatar URL falls back to a bundled drawable. A tap passes the row's position to the
 * OnItemClickListener, which resolves it against the shared list. getLastItem returns the final
 * result.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.RoomInfo;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;
import com.ralvarel.schoolfun.base.utils.StringUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SearchRoomListAdapter extends RecyclerView.Adapter<SearchRoomListAdapter.ViewHolder> {
    private Context context;
    /**
     * Caller-owned list kept by reference. The item count and every bind read it directly each
     * time.
     */
    private List<RoomInfo.DataBeanX.VoiceBean.DataBean> mRoomList;
    private OnItemClickListener onItemClickListener;

    public SearchRoomListAdapter(Context context, List<RoomInfo.DataBeanX.VoiceBean.DataBean> roomList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mRoomList = roomList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mRoomList.get(position), onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return mRoomList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivCover;
        private TextView tvTab;
        private TextView tvTitle;
        private CircleImageView ivAvatar;
        private TextView tvUserName;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(@NonNull final View itemView) {
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvTab = itemView.findViewById(R.id.tv_tab);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
        }

        public void bind(final RoomInfo.DataBeanX.VoiceBean.DataBean model, final OnItemClickListener listener) {
            if (model == null) {
                return;
            }


            // The cover URL comes from the nested icon object. The icon, group2 and user objects
            // are all used without null checks, so they must be present in every result.
            if (!TextUtils.isEmpty(model.getIcon().getIcon_url())) {
                GlideUtil.load(context, model.getIcon().getIcon_url(), ivCover);
            } else {
                ivCover.setImageResource(R.drawable.study);
            }

            // The name is cleared rather than left alone when empty, because the holder may be
            // reused from another result.
            if (StringUtil.isNoEmpty(model.getName())) {
                tvTitle.setText(model.getName());
            } else {
                tvTitle.setText("");
            }

            // Shows the group2 name exactly as given, with no empty check.
            tvTab.setText(model.getGroup2().getName());
            if (!TextUtils.isEmpty(model.getUser().getAvatar_url())) {
                GlideUtil.load(context, model.getUser().getAvatar_url(), ivAvatar);
            } else {
                // Falls back to the bundled head image so a reused holder never keeps another
                // user's avatar.
                ivAvatar.setImageResource(R.drawable.default_head);
            }

            tvUserName.setText(model.getUser().getNickname());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes only the position, read at click time; the listener maps it back to
                    // mRoomList.
                    listener.onItemClick(getLayoutPosition());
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
     * Requires at least one result; on an empty list get(-1) throws IndexOutOfBoundsException.
     */
    public RoomInfo.DataBeanX.VoiceBean.DataBean getLastItem() {
        return mRoomList.get(getItemCount() - 1);
    }
}
