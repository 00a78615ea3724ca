/*
 * Binds each invited user into an item_invitation_list_layout row. Each row shows the nickname,
 * the creation time and the round avatar, which GlideUtil loads into a CircleImageView.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.InvitationData;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class InvitationListAdapter extends BGARecyclerViewAdapter<InvitationData.DataBean.UserListBean> {

    public InvitationListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_invitation_list_layout);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, InvitationData.DataBean.UserListBean model) {
        helper.setText(R.id.tv_user_name, model.getNickname());
        // The creation time is shown exactly as the model returns it. No date formatting happens
        // in this adapter.
        helper.setText(R.id.tv_create_time, model.getCreated_at());
        GlideUtil.load(mContext, model.getAvatar_url(), (CircleImageView) helper.getView(R.id.iv_avatar));
    }
}
