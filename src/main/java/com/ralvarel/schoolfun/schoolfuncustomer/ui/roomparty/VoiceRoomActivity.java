package com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.base.utils.StringUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.ChatActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.helper.ChatLayoutHelper;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.api.VoiceRoomApi;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.RoomUserInfo;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.TipsEventBusMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.service.CallService;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.KLog;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.GiftPop;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.RoomMorePopup;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.RoomReportPopup;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.RoomUserPopup;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.ShareFriendPop;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.ui.base.MemberEntity;
import com.tencent.liteav.trtcvoiceroom.ui.room.GenerateTestUserSig;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What the owner's screen (VoiceRoomAnchorActivity) and a member's screen
 * (VoiceRoomAudienceActivity) share: the room's name, cover, id and group, the people in it, a
 * member's card (RoomUserPopup) and its gifts (GiftPop), the "more" menu (RoomMorePopup) and
 * leaving. The room itself is kept by TRTCVoiceRoom; its id is the owner's user id.
 */
public abstract class VoiceRoomActivity extends AppCompatActivity {
    protected static final String KEY_ROOM_ID = "room_id";
    protected static final String KEY_ROOM_NAME = "room_name";
    protected static final String KEY_ROOM_COVER = "room_cover";
    protected static final String KEY_ROOM_GROUP = "room_group";
    protected static final String KEY_USER_ID = "user_id";
    protected static final String KEY_USER_NAME = "user_name";
    protected static final String KEY_USER_AVATAR = "user_avatar";

    // TRTC SDKAppID
    private static final int SDK_APP_ID = 0;

    protected Context mContext;
    protected TRTCVoiceRoom mTRTCVoiceRoom;
    protected int mRoomId;
    protected String mRoomName;
    protected String mRoomCover;
    protected String mRoomGroup;
    protected String mSelfUserId;
    private String mSelfUserName;
    private String mSelfUserAvatar;

    private ImageView ivRoomCover;
    private TextView tvRoomName;
    private TextView tvRoomId;
    private TextView tvRoomGroup;
    private TextView tvMemberTitle;
    private ImageView ivMore;
    private MemberAdapter mAdapter;

    /**
     * Set once the room was created or entered; the member list is reloaded on resume only then.
     */
    private boolean isJoined = false;
    /**
     * Set once the room was left (or could not be joined), so it is left only once.
     */
    private boolean isLeft = false;

    /**
     * An application context (e.g. from a chat card) needs a new task to start an activity.
     */
    protected static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * True on the owner's screen: it decides the popups' owner entries.
     */
    protected abstract boolean isHouseOwner();

    /**
     * Creates (owner) or enters (member) room mRoomId.
     */
    protected abstract void joinRoom(TRTCVoiceRoomCallback.ActionCallback callback);

    /**
     * Destroys (owner) or exits (member) the room.
     */
    protected abstract void quitRoom(TRTCVoiceRoomCallback.ActionCallback callback);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_room);
        mContext = this;

        Intent intent = getIntent();
        mRoomId = intent.getIntExtra(KEY_ROOM_ID, 0);
        mRoomName = intent.getStringExtra(KEY_ROOM_NAME);
        mRoomCover = intent.getStringExtra(KEY_ROOM_COVER);
        mRoomGroup = intent.getStringExtra(KEY_ROOM_GROUP);
        mSelfUserId = intent.getStringExtra(KEY_USER_ID);
        mSelfUserName = intent.getStringExtra(KEY_USER_NAME);
        mSelfUserAvatar = intent.getStringExtra(KEY_USER_AVATAR);

        mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(this);

        initView();
        showRoomInfo();

        // Keeps the user logged in to the voice room while in it; stopped when leaving.
        CallService.start(this);
        login();
    }

    private void initView() {
        ivRoomCover = findViewById(R.id.iv_room_cover);
        tvRoomName = findViewById(R.id.tv_room_name);
        tvRoomId = findViewById(R.id.tv_room_id);
        tvRoomGroup = findViewById(R.id.tv_room_group);
        tvMemberTitle = findViewById(R.id.tv_member_title);
        ivMore = findViewById(R.id.iv_more);
        RecyclerView rvMember = findViewById(R.id.rv_member);

        tvMemberTitle.setText(getString(R.string.voice_room_members, 0));

        mAdapter = new MemberAdapter(rvMember, String.valueOf(mRoomId));
        rvMember.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvMember.setAdapter(mAdapter);
        mAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                showUserPopup(mAdapter.getItem(position).userId);
            }
        });

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leaveRoom();
            }
        });
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMorePopup();
            }
        });
    }

    /**
     * Name, cover, id and group of the room as they are now.
     */
    protected void showRoomInfo() {
        tvRoomName.setText(mRoomName);
        tvRoomId.setText(getString(R.string.voice_room_id, String.valueOf(mRoomId)));
        if (StringUtil.isNoEmpty(mRoomGroup)) {
            tvRoomGroup.setText(mRoomGroup);
            tvRoomGroup.setVisibility(View.VISIBLE);
        } else {
            tvRoomGroup.setVisibility(View.GONE);
        }
        if (StringUtil.isNoEmpty(mRoomCover)) {
            GlideUtil.load(mContext, mRoomCover, ivRoomCover);
        } else {
            ivRoomCover.setImageResource(R.drawable.trtcvoiceroom_ic_cover);
        }
    }

    /**
     * Logs in to the voice room as the current user, then creates or enters the room.
     */
    private void login() {
        mTRTCVoiceRoom.login(SDK_APP_ID, mSelfUserId, GenerateTestUserSig.genTestUserSig(mSelfUserId), new TRTCVoiceRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                if (isFinishing()) {
                    return;
                }
                if (code != 0) {
                    onJoinFailed(msg);
                    return;
                }
                joinRoom(new TRTCVoiceRoomCallback.ActionCallback() {
                    @Override
                    public void onCallback(int code, String msg) {
                        KLog.d("voice room join---code=" + code + "--msg=" + msg);
                        if (isFinishing()) {
                            return;
                        }
                        if (code == 0) {
                            isJoined = true;
                            loadMembers();
                        } else {
                            onJoinFailed(msg);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Members come and go while this screen is covered (a chat, the album).
        if (isJoined && !isLeft) {
            loadMembers();
        }
    }

    /**
     * The room could not be created or entered: the screen below shows the error tips (or a toast
     * when no screen listens), and this one closes.
     */
    protected void onJoinFailed(String msg) {
        KLog.e("voice room error: " + msg);
        String tips = getString(R.string.room_error_tips);
        if (EventBus.getDefault().hasSubscriberForEvent(TipsEventBusMessage.class)) {
            EventBus.getDefault().post(new TipsEventBusMessage(TipsEventBusMessage.SHOW_ERROR_TIPS, tips));
        } else {
            ToastUtils.getInstanc(mContext).showToast(tips);
        }
        closeQuietly();
    }

    /**
     * The user is no longer in the room (it was closed under them). By default handled as an
     * error; a member's screen tells who closed it.
     */
    protected void onRoomGone() {
        onJoinFailed("not in the room");
    }

    /**
     * Closes the screen without leaving the room again (it is already gone).
     */
    protected void closeQuietly() {
        isLeft = true;
        CallService.stop(this);
        finish();
    }

    /**
     * The people in the room, in order of entry. Names and avatars come from the app's server
     * (GET /app/chat/voice/{id}?user_id[]=) once it answers.
     */
    protected void loadMembers() {
        mTRTCVoiceRoom.getRoomMemberList(new TRTCVoiceRoomCallback.UserListCallback() {
            @Override
            public void onCallback(int code, String msg, List<TRTCVoiceRoomDef.UserInfo> list) {
                if (isFinishing() || isLeft) {
                    return;
                }
                if (code != 0) {
                    onRoomGone();
                    return;
                }
                ArrayList<String> ids = new ArrayList<>();
                for (TRTCVoiceRoomDef.UserInfo info : list) {
                    ids.add(info.userId);
                    // Until the server answers, the user's own entry shows what the caller passed.
                    if (TextUtils.equals(info.userId, mSelfUserId)) {
                        if (TextUtils.isEmpty(info.userName)) {
                            info.userName = mSelfUserName;
                        }
                        if (TextUtils.isEmpty(info.userAvatar)) {
                            info.userAvatar = mSelfUserAvatar;
                        }
                    }
                }
                mAdapter.setData(list);
                tvMemberTitle.setText(getString(R.string.voice_room_members, list.size()));
                if (ids.size() > 0) {
                    loadProfiles(ids);
                }
            }
        });
    }

    private void loadProfiles(ArrayList<String> ids) {
        RetrofitManager.getInstance().createReq(VoiceRoomApi.class).getRoomUserInfo(String.valueOf(mRoomId), ids)
                .enqueue(new Callback<RoomUserInfo>() {
                    @Override
                    public void onResponse(@NotNull Call<RoomUserInfo> call, @NotNull Response<RoomUserInfo> response) {
                        RoomUserInfo data = response.body();
                        // Without profiles the list keeps the names it has.
                        if (isFinishing() || data == null || data.code != 200 || data.getData() == null) {
                            return;
                        }
                        for (RoomUserInfo.DataBean bean : data.getData()) {
                            for (TRTCVoiceRoomDef.UserInfo info : mAdapter.getData()) {
                                if (String.valueOf(bean.getId()).equals(info.userId)) {
                                    if (StringUtil.isNoEmpty(bean.getNickname())) {
                                        info.userName = bean.getNickname();
                                    }
                                    if (StringUtil.isNoEmpty(bean.getAvatar_url())) {
                                        info.userAvatar = bean.getAvatar_url();
                                    }
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(@NotNull Call<RoomUserInfo> call, @NotNull Throwable t) {
                        KLog.e("voice room profiles: " + t.getMessage());
                    }
                });
    }

    /**
     * The member shown in the list with this id (the owner's id is the room id), or null.
     */
    protected TRTCVoiceRoomDef.UserInfo findMember(String userId) {
        for (TRTCVoiceRoomDef.UserInfo info : mAdapter.getData()) {
            if (TextUtils.equals(info.userId, userId)) {
                return info;
            }
        }
        return null;
    }

    /**
     * A member's card: follow, message, gift. There are no seats in this room, so the card is never
     * told the user is seated.
     */
    private void showUserPopup(String userId) {
        RoomUserPopup popup = new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .asCustom(new RoomUserPopup(mContext));
        popup.setOnRoomUserListener(new RoomUserPopup.OnRoomUserListener() {
            @Override
            public void onLeaveSeat(String userId) {
                // Offered only to a seated member; nobody is seated here.
            }

            @Override
            public void onAttention(String userId, int follow) {
                RoomManager.getInstance().followUser(userId, follow, 0, new RoomManager.ActionCallback() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.getInstanc(mContext).showToast(getString(follow == 1 ? R.string.follow_success : R.string.unfollow_success));
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        ToastUtils.getInstanc(mContext).showToast(getString(follow == 1 ? R.string.follow_fail : R.string.unfollow_fail));
                    }
                });
            }

            @Override
            public void onMessage(String userId, String userName, String userAvatar) {
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                chatInfo.setId(userId);
                chatInfo.setChatName(userName);
                chatInfo.setFaceurl(userAvatar);
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                startActivity(intent);
            }

            @Override
            public void onGift(String userId, String userName, String userAvatar) {
                showGiftPopup(userId, userName, userAvatar);
            }
        });
        popup.showDialog(isHouseOwner(), false, mSelfUserId, String.valueOf(mRoomId), userId);
    }

    /**
     * The room's gift popup for a member: the gift goes to them as a chat's gift does (a message,
     * for which the server charges the sender and pays the receiver) and plays here.
     */
    private void showGiftPopup(String userId, String userName, String userAvatar) {
        MemberEntity member = new MemberEntity();
        member.userId = userId;
        member.userName = userName;
        member.userAvatar = userAvatar;
        GiftPop giftPop = (GiftPop) new XPopup.Builder(mContext).enableDrag(false).moveUpToKeyboard(false)
                .dismissOnTouchOutside(true).hasShadowBg(false).asCustom(new GiftPop(mContext, true));
        giftPop.setGiveUserData(member);
        giftPop.setGiveClick((num, gift, pop) -> {
            byte[] data = ChatLayoutHelper.giftMessage(num, gift).getBytes(StandardCharsets.UTF_8);
            V2TIMManager.getInstance().sendC2CCustomMessage(data, userId, new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage message) {
                    ChatLayoutHelper.playGift(mContext, gift.getSvgaUrl(), findViewById(android.R.id.content));
                }

                @Override
                public void onError(int code, String desc) {
                    ToastUtils.getInstanc(mContext).showToast(desc);
                }
            });
            pop.dismiss();
        });
        giftPop.show();
    }

    private void showMorePopup() {
        // Placed right under the "more" button, across the whole width.
        int[] location = new int[2];
        ivMore.getLocationInWindow(location);
        RoomMorePopup popup = new XPopup.Builder(mContext)
                .offsetY(location[1] + ivMore.getHeight())
                .isDestroyOnDismiss(true)
                .asCustom(new RoomMorePopup(mContext, isHouseOwner()));
        popup.setOnRoomMorePopupListener(new RoomMorePopup.OnRoomMorePopupListener() {
            @Override
            public void onReport() {
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asCustom(new RoomReportPopup(mContext, String.valueOf(mRoomId), false))
                        .show();
            }

            @Override
            public void onShare() {
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asCustom(new ShareFriendPop(mContext, mTRTCVoiceRoom))
                        .show();
            }

            @Override
            public void onLock() {
                onLockRoom();
            }

            @Override
            public void onSetting() {
                onRoomSetting();
            }

            @Override
            public void onExit() {
                leaveRoom();
            }
        });
        popup.show();
    }

    /**
     * Only the owner locks the room (the owner's screen overrides this).
     */
    protected void onLockRoom() {
        ToastUtils.getInstanc(mContext).showToast(getString(R.string.voice_room_lock_owner_only));
    }

    /**
     * The room's settings are the owner's (the owner's screen overrides this); the menu offers
     * them to the owner only.
     */
    protected void onRoomSetting() {
    }

    /**
     * Leaves the room (the owner's leaving closes it) and the screen.
     */
    protected void leaveRoom() {
        if (!isLeft) {
            isLeft = true;
            quitRoom(new TRTCVoiceRoomCallback.ActionCallback() {
                @Override
                public void onCallback(int code, String msg) {
                    KLog.d("voice room quit---code=" + code + "--msg=" + msg);
                }
            });
            CallService.stop(this);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        leaveRoom();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closed some other way (e.g. by the system): the room is left all the same.
        if (!isLeft) {
            isLeft = true;
            quitRoom(null);
            CallService.stop(this);
        }
    }

    /**
     * The people in the room: avatar, name, and the owner marked.
     */
    private static class MemberAdapter extends BGARecyclerViewAdapter<TRTCVoiceRoomDef.UserInfo> {
        private final String mOwnerId;

        MemberAdapter(RecyclerView recyclerView, String ownerId) {
            super(recyclerView, R.layout.item_voice_room_member);
            mOwnerId = ownerId;
        }

        @Override
        public void fillData(BGAViewHolderHelper helper, int position, TRTCVoiceRoomDef.UserInfo model) {
            // Falls back to the user id when no name is known.
            helper.setText(R.id.tv_user_name, TextUtils.isEmpty(model.userName) ? model.userId : model.userName);
            if (!TextUtils.isEmpty(model.userAvatar)) {
                GlideUtil.load(mContext, model.userAvatar, helper.getImageView(R.id.iv_avatar));
            } else {
                helper.setImageResource(R.id.iv_avatar, R.drawable.default_head);
            }
            helper.setVisibility(R.id.tv_room_owner, mOwnerId.equals(model.userId) ? View.VISIBLE : View.GONE);
        }
    }
}
