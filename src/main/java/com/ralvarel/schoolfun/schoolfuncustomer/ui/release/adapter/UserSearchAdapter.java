/*
 * Shows users found by a search with nickname, school name and avatar, using the same row layout
 * as the follow-list search results.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.release.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserListData;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;

public class UserSearchAdapter extends BGARecyclerViewAdapter<UserListData.DataBean> {
    /**
     * The context is kept for GlideUtil avatar loading.
     */
    public UserSearchAdapter(Context context, RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_pop_search_friend);
        mContext = context;
    }

    public Context mContext;
    @Override
    public void fillData(BGAViewHolderHelper holder, int position, UserListData.DataBean model) {
        holder.setText(R.id.tv_name,model.getNickname());
        // A user without a school gets empty text, so a recycled row does not keep the previous
        // user's school.
        if (model.getSchool()!=null){
            holder.setText(R.id.tv_school,model.getSchool().getSchool_name());
        }else {
            holder.setText(R.id.tv_school,"");
        }
        // The avatar URL is passed to GlideUtil just as the model returns it.
        GlideUtil.load(mContext,model.getAvatar_url(),holder.getImageView(R.id.img_head));

    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {

    }
}
