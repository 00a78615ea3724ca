// Stand-in for the TRTC voice-room module's callbacks (a cloud service, not available here), written
// from the app's calls. Every callback arrives on the main thread.
package com.tencent.liteav.trtcvoiceroom.model;

import java.util.List;

public class TRTCVoiceRoomCallback {

    public interface ActionCallback {
        /** code 0 means success; msg says why otherwise. */
        void onCallback(int code, String msg);
    }

    public interface UserListCallback {
        void onCallback(int code, String msg, List<TRTCVoiceRoomDef.UserInfo> list);
    }
}
