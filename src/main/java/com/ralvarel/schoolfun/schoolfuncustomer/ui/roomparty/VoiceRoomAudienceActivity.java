package com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty;

import android.content.Context;
import android.content.Intent;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.TipsEventBusMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import org.greenrobot.eventbus.EventBus;

/**
 * A member's voice room screen: enters a live room, shows it and its people; leaving exits the
 * room, which stays open.
 */
public class VoiceRoomAudienceActivity extends VoiceRoomActivity {

    /**
     * Opens the screen of room roomId (its owner's user id) for the current user (userId, userName,
     * userAvatar). audioQuality is the vendor's audio setting; no audio is carried here, so it is
     * not used.
     */
    public static void enterRoom(Context context, int roomId, String roomName, String roomCover, String roomGroup,
                                 String userId, String userName, String userAvatar, int audioQuality) {
        Intent intent = new Intent(context, VoiceRoomAudienceActivity.class);
        intent.putExtra(KEY_ROOM_ID, roomId);
        intent.putExtra(KEY_ROOM_NAME, roomName);
        intent.putExtra(KEY_ROOM_COVER, roomCover);
        intent.putExtra(KEY_ROOM_GROUP, roomGroup);
        intent.putExtra(KEY_USER_ID, userId);
        intent.putExtra(KEY_USER_NAME, userName);
        intent.putExtra(KEY_USER_AVATAR, userAvatar);
        start(context, intent);
    }

    @Override
    protected boolean isHouseOwner() {
        return false;
    }

    @Override
    protected void joinRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        mTRTCVoiceRoom.enterRoom(mRoomId, callback);
    }

    @Override
    protected void quitRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        mTRTCVoiceRoom.exitRoom(callback);
    }

    /**
     * The owner closed the room: the screen below shows who closed it (TipsEventBusMessage
     * SHOW_TIPS, 主播退出房间), and this one closes.
     */
    @Override
    protected void onRoomGone() {
        String ownerId = String.valueOf(mRoomId);
        TRTCVoiceRoomDef.UserInfo owner = findMember(ownerId);
        if (EventBus.getDefault().hasSubscriberForEvent(TipsEventBusMessage.class)) {
            EventBus.getDefault().post(new TipsEventBusMessage(TipsEventBusMessage.SHOW_TIPS, ownerId,
                    owner != null ? owner.userName : null, owner != null ? owner.userAvatar : null));
        } else {
            ToastUtils.getInstanc(mContext).showToast(getString(R.string.room_error_tips));
        }
        closeQuietly();
    }
}
