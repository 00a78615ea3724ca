// Stand-in for the TRTC voice-room module (a cloud audio service, not available here), written from
// the app's calls. One process-wide in-memory room service: see impl.TRTCVoiceRoomImpl.
package com.tencent.liteav.trtcvoiceroom.model;

import android.content.Context;

import com.tencent.liteav.trtcvoiceroom.model.impl.TRTCVoiceRoomImpl;

import java.util.List;

public abstract class TRTCVoiceRoom {

    /** The one instance of this process; the context is not kept. */
    public static synchronized TRTCVoiceRoom sharedInstance(Context context) {
        return TRTCVoiceRoomImpl.sharedInstance();
    }

    /** Records userId as the logged-in user; answers code 0. */
    public abstract void login(int sdkAppId, String userId, String userSig, TRTCVoiceRoomCallback.ActionCallback callback);

    /** Forgets the logged-in user (rooms stay as they are). */
    public abstract void logout(TRTCVoiceRoomCallback.ActionCallback callback);

    /** Stores the logged-in user's profile, read back by getUserInfoList and getRoomMemberList. */
    public abstract void setSelfProfile(String userName, String avatarURL, String gender, String school,
                                        TRTCVoiceRoomCallback.ActionCallback callback);

    /** Opens room roomId owned by the logged-in user and enters it (again, if it is already theirs). */
    public abstract void createRoom(int roomId, TRTCVoiceRoomCallback.ActionCallback callback);

    /** Closes the room the logged-in user owns and is in; afterwards getGroupInfo reports it gone. */
    public abstract void destroyRoom(TRTCVoiceRoomCallback.ActionCallback callback);

    /** Joins a live room as a member; a room that is not live answers a non-zero code. */
    public abstract void enterRoom(int roomId, TRTCVoiceRoomCallback.ActionCallback callback);

    /** Leaves the room the logged-in user is in (the room itself stays live). */
    public abstract void exitRoom(TRTCVoiceRoomCallback.ActionCallback callback);

    /** Profiles of the members of the room the logged-in user is in, in order of entry. */
    public abstract void getRoomMemberList(TRTCVoiceRoomCallback.UserListCallback callback);

    /** One UserInfo per id: the stored profile, or only the id for a user who set none here. */
    public abstract void getUserInfoList(List<String> userIdList, TRTCVoiceRoomCallback.UserListCallback callback);

    /** Result code 0 in the V2TIMGroupInfoResult when the room is live, non-zero when unknown or destroyed. */
    public abstract void getGroupInfo(String roomId, TRTCVoiceRoomImpl.GroupInfoCallback callback);
}
