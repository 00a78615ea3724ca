/*
 * Shows clubs in item_user_main_club rows with a name, a description, a member count and the club
 * logo. The logo is drawn twice: sharp in the icon and blurred behind it as the background. The
 * first row gets a larger top padding than the others. No child click listeners are registered.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.ClubListData;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.BlurTransformation;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.CommonUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class UserMainClubAdapter extends BGARecyclerViewAdapter<ClubListData.DataBean> {

    private Context mContext;

    public UserMainClubAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, R.layout.item_user_main_club);
        // This field holds the given context, which is used for strings, image loading and dp
        // conversion.
        mContext = context;
    }

    // no child click listeners are registered for club items
    @Override
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, ClubListData.DataBean model) {
        helper.setText(R.id.tv_title, model.getName());
        helper.setText(R.id.tv_desc, model.getDesc());
        // The member count is turned into a string and placed into the club_number format string.
        helper.setText(R.id.tv_number, mContext.getString(R.string.club_number, String.valueOf(model.getNumber())));
        GlideUtil.load(mContext, model.getLogo(), (RoundImageView) helper.getView(R.id.iv_icon));
        // The same logo URL is loaded again through Glide with BlurTransformation to fill the
        // background view. Its blur arguments are passed as they stand.
        Glide.with(mContext)
                .load(model.getLogo())
                .apply(
                        RequestOptions
                                .bitmapTransform(new BlurTransformation(mContext, 25, 3))
                )
                .into((RoundImageView) helper.getView(R.id.iv_bg));
        // Both branches set all four paddings, so a recycled row never keeps the 14dp top padding
        // meant for position 0. Other rows get 10dp at the top.
        if (position == 0){
            helper.getView(R.id.item_club).setPadding(CommonUtils.dip2px(mContext,16),CommonUtils.dip2px(mContext,14),
                    CommonUtils.dip2px(mContext,16),CommonUtils.dip2px(mContext,10));
        }else{
            helper.getView(R.id.item_club).setPadding(CommonUtils.dip2px(mContext,16),CommonUtils.dip2px(mContext,10),
                    CommonUtils.dip2px(mContext,16),CommonUtils.dip2px(mContext,10));
        }
    }
}
