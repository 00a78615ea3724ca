// Stand-in for the TRTC voice-room module's data types (a cloud service, not available here), written
// from the app's calls.
package com.tencent.liteav.trtcvoiceroom.model;

public class TRTCVoiceRoomDef {

    public static class UserInfo {
        public String userId;
        public String userName;
        public String userAvatar;
        /** "1" is a man (ShareFriendAdapter); as the app's profile gives it. */
        public String gender;
        public String school;
    }
}
