// Stand-in for the TRTC demo login module's profile holder (not available here), written from the
// app's calls. It holds the user logged in to the voice-room service (TRTCVoiceRoom.login sets it,
// logout empties it).
package com.tencent.liteav.login;

public class ProfileManager {
    private static final ProfileManager INSTANCE = new ProfileManager();

    private volatile UserModel mUserModel = new UserModel();

    public static ProfileManager getInstance() {
        return INSTANCE;
    }

    /** Never null; its userId is null while nobody is logged in. */
    public UserModel getUserModel() {
        return mUserModel;
    }

    public void setUserModel(UserModel userModel) {
        mUserModel = userModel != null ? userModel : new UserModel();
    }
}
