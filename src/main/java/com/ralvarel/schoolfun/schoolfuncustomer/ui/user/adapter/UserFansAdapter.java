/*
 * Shows a user's fans in item_user_fans rows with nickname, school, avatar and a follow button.
 * The button's look depends on whether the fan is the signed-in user and on the follow and fans
 * flags. The signed-in user's id is read once through SPUtil when the adapter is built and
 * compared on each bind. Taps on the button, the remove action and the row itself go out as
 * item-child clicks.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.adapter;

import android.app.Application;
import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserFansListData;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserFansAdapter extends BGARecyclerViewAdapter<UserFansListData.DataBeanX.DataBean> {

    private Context mContext;
    private String userId;
    private String selfUserId;

    public UserFansAdapter(Context context, String userId, RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_user_fans);
        this.mContext = context;
        // userId is the owner of the list being shown. It is compared with selfUserId to decide
        // whether rows can be swiped.
        this.userId = userId;
        // The id is read once here, so a change of signed-in user after the adapter is built is
        // not seen.
        selfUserId = SPUtil.getID((Application) context.getApplicationContext());
    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        helper.setItemChildClickListener(R.id.tv_button);
        helper.setItemChildClickListener(R.id.tv_remove);
        // These three child views are the only ones whose taps are passed on to the item-child
        // click callback.
        helper.setItemChildClickListener(R.id.layout_item);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, UserFansListData.DataBeanX.DataBean model) {
        helper.setText(R.id.tv_name, model.getUser().getNickname());
        // A user with no school shows an empty string instead of keeping a recycled row's school
        // name.
        helper.setText(R.id.tv_school_name, model.getUser().getSchool() != null ?
                model.getUser().getSchool().getSchool_name() : "");
        GlideUtil.load(mContext, model.getUser().getAvatar_url(), (CircleImageView) helper.getView(R.id.iv_avatar));

        // only the owner of the fans list may swipe to remove a fan
        SwipeLayout swipeLayout = helper.getView(R.id.swipe_layout);
        // The row is closed first, so a recycled row that was swiped open does not show up open
        // for a different fan.
        swipeLayout.close();
        swipeLayout.setSwipeEnabled(selfUserId.equals(userId));

        // A row for the signed-in user gets a disabled my_follow button.
        if (model.getUser().getId().equals(selfUserId)) {
            helper.setBackgroundRes(R.id.tv_button, R.drawable.shape_gray_frame_circular);
            helper.setText(R.id.tv_button, mContext.getString(R.string.my_follow));
            helper.setTextColor(R.id.tv_button, ContextCompat.getColor(mContext, R.color.gray_release_hint));
            helper.getView(R.id.tv_button).setEnabled(false);
        } else {
            // The button is enabled again in every other case, because a recycled row may have
            // been disabled.
            helper.getView(R.id.tv_button).setEnabled(true);
            // Follow "0" shows an orange follow button. Otherwise the fans flag picks the label.
            // For example, follow "1" with fans "0" gives unfollow, and follow "1" with fans "1"
            // gives mutual_follow.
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
