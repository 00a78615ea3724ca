/*
 * Shows the users someone follows in the same item_user_fans row layout used for fans, with
 * nickname, school, avatar and a follow button. Unlike the fans list, no row can be swiped, and
 * only the button and the row forward taps as item-child clicks. The signed-in user's id comes
 * from SPUtil at construction and is compared on each bind.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.adapter;

import android.app.Application;
import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserFollowsListData;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserFollowsAdapter extends BGARecyclerViewAdapter<UserFollowsListData.DataBeanX.DataBean> {

    private Context mContext;
    private String userId;
    private String selfUserId;

    public UserFollowsAdapter(Context context, String userId, RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_user_fans);
        this.mContext = context;
        // userId is stored but not used in binding, since swiping is turned off for every row.
        this.userId = userId;
        selfUserId = SPUtil.getID((Application) context.getApplicationContext());
    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        helper.setItemChildClickListener(R.id.tv_button);
        // No listener is set on tv_remove, so the layout's remove action sends no callback from
        // this adapter.
        helper.setItemChildClickListener(R.id.layout_item);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, UserFollowsListData.DataBeanX.DataBean model) {
        helper.setText(R.id.tv_name, model.getUser().getNickname());
        helper.setText(R.id.tv_school_name, model.getUser().getSchool() != null ?
                model.getUser().getSchool().getSchool_name() : "");
        GlideUtil.load(mContext, model.getUser().getAvatar_url(), (CircleImageView) helper.getView(R.id.iv_avatar));

        SwipeLayout swipeLayout = helper.getView(R.id.swipe_layout);
        swipeLayout.close();
        // Each row is closed and locked, whoever owns the list.
        swipeLayout.setSwipeEnabled(false);

        // The signed-in user's own row shows a disabled my_follow button.
        if (model.getUser().getId().equals(selfUserId)) {
            helper.setBackgroundRes(R.id.tv_button, R.drawable.shape_gray_frame_circular);
            helper.setText(R.id.tv_button, mContext.getString(R.string.my_follow));
            helper.setTextColor(R.id.tv_button, ContextCompat.getColor(mContext, R.color.gray_release_hint));
            helper.getView(R.id.tv_button).setEnabled(false);
        } else {
            // Any other row is enabled here because recycled rows may still be disabled.
            helper.getView(R.id.tv_button).setEnabled(true);
            // Follow "0" gives the orange follow button. Otherwise fans "0" gives unfollow, and
            // any other fans value gives mutual_follow.
            if (model.getFollow().equals("0")) {
                helper.setBackgroundRes(R.id.tv_button, R.drawable.shape_orange_circular);
                helper.setText(R.id.tv_button, mContext.getString(R.string.follow));
                helper.setTextColor(R.id.tv_button, ContextCompat.getColor(mContext, R.color.white));
            } else {
                helper.setBackgroundRes(R.id.tv_button, R.drawable.shape_gray_frame_circular);
                if (model.getFans().equals("0")) {
                    helper.setText(R.id.tv_button, mContext.getString(R.string.unfollow));
                } else {
                    helper.setText(R.id.tv_button, mContext.getString(R.string.mutual_follow));
                }
                helper.setTextColor(R.id.tv_button, ContextCompat.getColor(mContext, R.color.gray_release_hint));
            }
        }

    }
}
