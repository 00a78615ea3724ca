// Stand-in for the TRTC demo login module's user model (not available here), written from the app's
// calls (ProfileManager.getInstance().getUserModel().userId).
package com.tencent.liteav.login;

public class UserModel {
    public String userId;
    public String userSig;
    public String userName;
    public String userAvatar;
}
