/*
 * Renders TRTCVoiceRoomDef.UserInfo entries into the item_share_friend layout through the
 * BGARecyclerViewAdapter base, which supplies mContext and the view helper. Each row shows a
 * display name with a gender icon to its right, the school and an avatar. The invite button is
 * registered for the base adapter's item-child click callback.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.ui.utils.GlideUtil;

public class ShareFriendAdapter extends BGARecyclerViewAdapter<TRTCVoiceRoomDef.UserInfo> {
    public ShareFriendAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_share_friend);
    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        // Makes taps on btn_invite_anchor reach the listener set through the base adapter's
        // item-child click API.
        helper.setItemChildClickListener(R.id.btn_invite_anchor);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, TRTCVoiceRoomDef.UserInfo model) {
        // Falls back to userId when no user name is set.
        if (TextUtils.isEmpty(model.userName)) {
            helper.setText(R.id.tv_user_name, model.userId);
        } else {
            helper.setText(R.id.tv_user_name, model.userName);
        }

        Drawable drawable;
        // Only gender "1" picks the man icon. Any other value, including empty or null, gets the
        // woman icon.
        if (!TextUtils.isEmpty(model.gender) && model.gender.equals("1")) {
            drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_room_user_man);
        } else {
            drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_room_user_woman);
        }
        // setCompoundDrawables draws using the drawable's own bounds, which default to zero size,
        // so they are set to its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        helper.getTextView(R.id.tv_user_name).setCompoundDrawables(null, null, drawable, null);
        // This padding value is in pixels.
        helper.getTextView(R.id.tv_user_name).setCompoundDrawablePadding(4);

        if (!TextUtils.isEmpty(model.school)) {
            helper.setText(R.id.tv_school_name, model.school);
        }

        // This GlideUtil is the voice-room module's helper, not the app's. An empty avatar loads
        // the trtcvoiceroom cover drawable instead.
        if (!TextUtils.isEmpty(model.userAvatar)) {
            GlideUtil.load(mContext, model.userAvatar, (ImageView) helper.getView(R.id.iv_avatar));
        } else {
            GlideUtil.load(mContext, R.drawable.trtcvoiceroom_ic_cover, (ImageView) helper.getView(R.id.iv_avatar));
        }
    }
}
