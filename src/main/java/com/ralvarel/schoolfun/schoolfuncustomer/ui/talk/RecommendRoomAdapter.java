package com.ralvarel.schoolfun.schoolfuncustomer.ui.talk;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.RoomInfo;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;

/**
 * Binds voice-room list entries to a single row layout: room name, group name, owner nickname,
 * room icon and owner avatar.
 */
public class RecommendRoomAdapter extends BGARecyclerViewAdapter<RoomInfo.DataBeanX.VoiceBean.DataBean> {

    private Context context;

    public RecommendRoomAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView);
        this.context=context;
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, RoomInfo.DataBeanX.VoiceBean.DataBean model) {
        helper.setText(R.id.tv_room_name, model.getName());
        // Reads through getGroup2(), getUser() and getIcon() without null checks, so each entry
        // must carry all three objects.
        helper.setText(R.id.tv_group, model.getGroup2().getName());
        helper.setText(R.id.tv_user_name, model.getUser().getNickname());
        GlideUtil.load(context,model.getIcon().getIcon_url(),(ImageView) helper.getView(R.id.iv_icon));
        GlideUtil.load(context,model.getUser().getAvatar_url(),(ImageView) helper.getView(R.id.iv_avatar));
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same layout id as its view type, so all rows share one
        // layout.
        return R.layout.item_recommend_room_layout;
    }
}
