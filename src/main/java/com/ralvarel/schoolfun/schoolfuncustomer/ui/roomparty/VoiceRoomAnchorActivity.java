package com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.base.utils.StringUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.api.VoiceRoomApi;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.RoomDetailsData;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.TakePhotoUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.RoomSettingPopup;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The owner's voice room screen: opens the owner's room (its id is the owner's user id), shows it
 * and its people, and changes its settings; leaving closes the room.
 */
public class VoiceRoomAnchorActivity extends VoiceRoomActivity {

    private RoomSettingPopup mSettingPopup;

    /**
     * Opens the room of the current user (userId, userName, userAvatar). audioQuality and
     * needRequest are the vendor's audio and seat-request settings; no audio or seats are carried
     * here, so they are not used.
     */
    public static void createRoom(Context context, String roomName, String roomCover, String roomGroup,
                                  String userId, String userName, String userAvatar, int audioQuality, boolean needRequest) {
        Intent intent = new Intent(context, VoiceRoomAnchorActivity.class);
        // The room's id is its owner's user id.
        intent.putExtra(KEY_ROOM_ID, Integer.parseInt(userId));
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
        return true;
    }

    @Override
    protected void joinRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        mTRTCVoiceRoom.createRoom(mRoomId, callback);
    }

    @Override
    protected void quitRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        mTRTCVoiceRoom.destroyRoom(callback);
    }

    /**
     * The room is locked with a password, which is one of its settings.
     */
    @Override
    protected void onLockRoom() {
        onRoomSetting();
    }

    /**
     * Name, password, icon (or a photo from the album) and group of the room, saved as when it was
     * created (POST /app/chat/voice/).
     */
    @Override
    protected void onRoomSetting() {
        mSettingPopup = new XPopup.Builder(mContext)
                .moveUpToKeyboard(true)
                .isDestroyOnDismiss(true)
                .asCustom(new RoomSettingPopup(mContext));
        mSettingPopup.setOnRoomSettingListener(new RoomSettingPopup.OnRoomSettingListener() {
            @Override
            public void onSubmit(String name, String password, String icon, File imgFile, String groupId) {
                saveRoom(name, password, icon, imgFile, groupId);
            }

            @Override
            public void goToAlbum() {
                TakePhotoUtils.goToAlbum(VoiceRoomAnchorActivity.this);
            }
        });
        mSettingPopup.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo picked for the room's icon goes back to the settings popup.
        if (requestCode == TakePhotoUtils.REQUEST_CODE_ALBUM && resultCode == RESULT_OK && data != null && mSettingPopup != null) {
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (photos != null && photos.size() > 0 && StringUtil.isNoEmpty(photos.get(0).path)) {
                mSettingPopup.setImgFile(new File(photos.get(0).path));
            }
        }
    }

    private void saveRoom(String name, String password, String icon, File imgFile, String groupId) {
        if (!StringUtil.isNoEmpty(name)) {
            ToastUtils.getInstanc(mContext).showToast(getString(R.string.please_input_room_title));
            return;
        }
        Map<String, RequestBody> map = new HashMap<>();
        addParameter(map, "name", name);
        addParameter(map, "is_pwd", String.valueOf(StringUtil.isNoEmpty(password) ? 1 : 0));
        addParameter(map, "password", password);
        addParameter(map, "icon_id", icon);
        addParameter(map, "photo", imgFile);
        addParameter(map, "group_id", groupId);

        RoomManager.getInstance().createRoom(map, new RoomManager.GetRoomListCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData list) {
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.voice_room_setting_success));
                refreshRoomInfo();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                ToastUtils.getInstanc(mContext).showToast("code: " + errorCode + " " + errorMsg);
            }
        });
    }

    /**
     * A null value (no password, no photo) adds no part.
     */
    private void addParameter(Map<String, RequestBody> map, String key, Object value) {
        if (value instanceof String) {
            map.put(key, RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), (String) value));
        } else if (value instanceof File) {
            File file = (File) value;
            // The filename in the part name makes the server see a file.
            map.put(key + "\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), file));
        }
    }

    /**
     * Reads the saved name and cover back from the server (GET /app/chat/room/{id}).
     */
    private void refreshRoomInfo() {
        RetrofitManager.getInstance().createReq(VoiceRoomApi.class).getRoomData(String.valueOf(mRoomId))
                .enqueue(new Callback<RoomDetailsData>() {
                    @Override
                    public void onResponse(@NotNull Call<RoomDetailsData> call, @NotNull Response<RoomDetailsData> response) {
                        RoomDetailsData bean = response.body();
                        if (isFinishing() || bean == null || bean.code != 200 || bean.getData() == null) {
                            return;
                        }
                        mRoomName = bean.getData().getName();
                        if (bean.getData().getIcon() != null) {
                            mRoomCover = bean.getData().getIcon().getIcon_url();
                        }
                        showRoomInfo();
                    }

                    @Override
                    public void onFailure(@NotNull Call<RoomDetailsData> call, @NotNull Throwable t) {
                    }
                });
    }
}
