// Stand-in for the TRTC voice-room module's implementation (a cloud audio service, not available
// here), written from the app's calls. A plain in-memory room service, one per process: rooms,
// members and profiles live in this object; no audio is carried. State changes at the call; the
// callback is posted to the main thread.
package com.tencent.liteav.trtcvoiceroom.model.impl;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps voice rooms, members and profiles in memory, with every public method synchronized on the
 * one instance. login records the current user and copies them into ProfileManager;
 * setSelfProfile, createRoom, destroyRoom, enterRoom and exitRoom then act for that user and
 * answer ERR_NOT_LOGGED_IN before any login. Rooms are keyed by the decimal string of the room id.
 * mRoomOfUser gives each user at most one room, so join first leaves any other room, and
 * destroyRoom clears that entry for each member. State changes inside the call while callbacks are
 * posted to the main looper, so the new state is already in place when a callback runs.
 * getGroupInfo's callback code is always CODE_OK; whether the room is live is carried in the
 * result code.
 */
public class TRTCVoiceRoomImpl extends TRTCVoiceRoom {

    public interface GroupInfoCallback {
        void onCallback(int code, String msg, V2TIMGroupInfoResult v2TIMGroupInfoResult);
    }

    public static final int CODE_OK = 0;
    public static final int ERR_NOT_LOGGED_IN = -1;
    /** Also the result code of getGroupInfo for a room that is not live. */
    public static final int ERR_ROOM_NOT_FOUND = -2;
    public static final int ERR_NOT_IN_ROOM = -3;
    public static final int ERR_NOT_OWNER = -4;

    private static TRTCVoiceRoomImpl sInstance;

    public static synchronized TRTCVoiceRoomImpl sharedInstance() {
        if (sInstance == null) {
            sInstance = new TRTCVoiceRoomImpl();
        }
        return sInstance;
    }

    /** Forgets every room, member and profile (tests start from an empty service). */
    public static synchronized void reset() {
        sInstance = null;
    }

    private static class Room {
        final String ownerId;
        final List<String> memberIds = new ArrayList<>();

        Room(String ownerId) {
            this.ownerId = ownerId;
        }
    }

    private final Map<String, Room> mRooms = new HashMap<>();
    private final Map<String, TRTCVoiceRoomDef.UserInfo> mProfiles = new HashMap<>();
    /** userId -> id of the room that user is in. */
    private final Map<String, String> mRoomOfUser = new HashMap<>();
    private String mUserId;

    private TRTCVoiceRoomImpl() {
    }

    @Override
    public synchronized void login(int sdkAppId, String userId, String userSig, TRTCVoiceRoomCallback.ActionCallback callback) {
        // Here login takes any userSig, ignores sdkAppId and checks only that userId is not empty,
        // whereas the real service authenticates the user with the signature.
        if (TextUtils.isEmpty(userId)) {
            post(callback, ERR_NOT_LOGGED_IN, "userId is empty");
            return;
        }
        mUserId = userId;
        TRTCVoiceRoomDef.UserInfo profile = profileOf(userId);
        UserModel model = new UserModel();
        model.userId = userId;
        model.userSig = userSig;
        model.userName = profile.userName;
        model.userAvatar = profile.userAvatar;
        ProfileManager.getInstance().setUserModel(model);
        post(callback, CODE_OK, "success");
    }

    @Override
    public synchronized void logout(TRTCVoiceRoomCallback.ActionCallback callback) {
        if (mUserId != null) {
            leaveCurrentRoom(mUserId);
        }
        mUserId = null;
        ProfileManager.getInstance().setUserModel(null);
        post(callback, CODE_OK, "success");
    }

    @Override
    public synchronized void setSelfProfile(String userName, String avatarURL, String gender, String school,
                                            TRTCVoiceRoomCallback.ActionCallback callback) {
        if (mUserId == null) {
            post(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        TRTCVoiceRoomDef.UserInfo profile = profileOf(mUserId);
        profile.userName = userName;
        profile.userAvatar = avatarURL;
        profile.gender = gender;
        profile.school = school;
        UserModel model = ProfileManager.getInstance().getUserModel();
        model.userName = userName;
        model.userAvatar = avatarURL;
        post(callback, CODE_OK, "success");
    }

    @Override
    public synchronized void createRoom(int roomId, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (mUserId == null) {
            post(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        String key = String.valueOf(roomId);
        Room room = mRooms.get(key);
        if (room != null && !room.ownerId.equals(mUserId)) {
            post(callback, ERR_NOT_OWNER, "room " + key + " is open and owned by another user");
            return;
        }
        if (room == null) {
            room = new Room(mUserId);
            mRooms.put(key, room);
        }
        join(key, room);
        post(callback, CODE_OK, "success");
    }

    @Override
    public synchronized void destroyRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        if (mUserId == null) {
            post(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        String key = mRoomOfUser.get(mUserId);
        if (key == null) {
            post(callback, ERR_NOT_IN_ROOM, "not in a room");
            return;
        }
        Room room = mRooms.get(key);
        if (!room.ownerId.equals(mUserId)) {
            post(callback, ERR_NOT_OWNER, "only the owner can destroy the room");
            return;
        }
        mRooms.remove(key);
        for (String memberId : room.memberIds) {
            mRoomOfUser.remove(memberId);
        }
        post(callback, CODE_OK, "success");
    }

    @Override
    public synchronized void enterRoom(int roomId, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (mUserId == null) {
            post(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        String key = String.valueOf(roomId);
        Room room = mRooms.get(key);
        if (room == null) {
            post(callback, ERR_ROOM_NOT_FOUND, "room " + key + " does not exist or was destroyed");
            return;
        }
        join(key, room);
        post(callback, CODE_OK, "success");
    }

    @Override
    public synchronized void exitRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        if (mUserId == null) {
            post(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (!leaveCurrentRoom(mUserId)) {
            post(callback, ERR_NOT_IN_ROOM, "not in a room");
            return;
        }
        post(callback, CODE_OK, "success");
    }

    @Override
    public synchronized void getRoomMemberList(TRTCVoiceRoomCallback.UserListCallback callback) {
        String key = mUserId == null ? null : mRoomOfUser.get(mUserId);
        if (key == null) {
            post(callback, ERR_NOT_IN_ROOM, "not in a room", new ArrayList<>());
            return;
        }
        post(callback, CODE_OK, "success", profilesOf(mRooms.get(key).memberIds));
    }

    @Override
    public synchronized void getUserInfoList(List<String> userIdList, TRTCVoiceRoomCallback.UserListCallback callback) {
        post(callback, CODE_OK, "success", profilesOf(userIdList != null ? userIdList : new ArrayList<>()));
    }

    @Override
    public synchronized void getGroupInfo(String roomId, GroupInfoCallback callback) {
        V2TIMGroupInfoResult result = new V2TIMGroupInfoResult();
        result.setResultCode(mRooms.containsKey(roomId) ? CODE_OK : ERR_ROOM_NOT_FOUND);
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onCallback(CODE_OK, "success", result));
        }
    }

    private void join(String key, Room room) {
        if (!key.equals(mRoomOfUser.get(mUserId))) {
            leaveCurrentRoom(mUserId);
        }
        if (!room.memberIds.contains(mUserId)) {
            room.memberIds.add(mUserId);
        }
        mRoomOfUser.put(mUserId, key);
    }

    private boolean leaveCurrentRoom(String userId) {
        String key = mRoomOfUser.remove(userId);
        if (key == null) {
            return false;
        }
        Room room = mRooms.get(key);
        if (room != null) {
            room.memberIds.remove(userId);
        }
        return true;
    }

    private TRTCVoiceRoomDef.UserInfo profileOf(String userId) {
        TRTCVoiceRoomDef.UserInfo profile = mProfiles.get(userId);
        if (profile == null) {
            profile = new TRTCVoiceRoomDef.UserInfo();
            profile.userId = userId;
            mProfiles.put(userId, profile);
        }
        return profile;
    }

    /** Copies, so callers cannot change the stored profiles. */
    private List<TRTCVoiceRoomDef.UserInfo> profilesOf(List<String> userIds) {
        List<TRTCVoiceRoomDef.UserInfo> list = new ArrayList<>();
        for (String id : userIds) {
            TRTCVoiceRoomDef.UserInfo stored = mProfiles.get(id);
            TRTCVoiceRoomDef.UserInfo info = new TRTCVoiceRoomDef.UserInfo();
            info.userId = id;
            if (stored != null) {
                info.userName = stored.userName;
                info.userAvatar = stored.userAvatar;
                info.gender = stored.gender;
                info.school = stored.school;
            }
            list.add(info);
        }
        return list;
    }

    private static void post(TRTCVoiceRoomCallback.ActionCallback callback, int code, String msg) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onCallback(code, msg));
        }
    }

    private static void post(TRTCVoiceRoomCallback.UserListCallback callback, int code, String msg,
                             List<TRTCVoiceRoomDef.UserInfo> list) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onCallback(code, msg, list));
        }
    }
}
