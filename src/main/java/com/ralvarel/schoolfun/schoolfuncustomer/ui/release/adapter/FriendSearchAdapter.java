/*
 * Shows followed users as search results. Each row takes the nickname, the school name and the
 * avatar from the nested user of the entry.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.release.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.FollowsData;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;

public class FriendSearchAdapter extends BGARecyclerViewAdapter<FollowsData.DataBean.InnerDataBean> {
    public FriendSearchAdapter(Context context, RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_pop_search_friend);
        mContext = context;
    }

    public Context mContext;
    @Override
    public void fillData(BGAViewHolderHelper holder, int position, FollowsData.DataBean.InnerDataBean model) {
        // An entry may have no user, or a user without a school. In those cases the text is set to
        // empty, so a recycled row does not keep the previous person's name or school.
        holder.setText(R.id.tv_name,model.getUser()!=null?model.getUser().getNickname():"");
        holder.setText(R.id.tv_school,model.getUser()!=null&&model.getUser().getSchool()!=null?model.getUser().getSchool().getSchool_name():"");
        if (model.getUser()!=null){
            // The avatar is loaded only when a user is present.
            GlideUtil.load(mContext,model.getUser().getAvatar_url(),holder.getImageView(R.id.img_head));

        }
    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {

    }
}
