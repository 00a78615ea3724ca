// Stand-in for the Tencent IM SDK (legacy API), not available here; written from the app's calls.
package com.tencent.imsdk;

import com.tencent.imsdk.v2.LocalMessageHub;

import java.util.HashMap;

/** Reads and changes the logged-in user's profile (nickname, face URL) kept by the hub. */
public class TIMFriendshipManager {
    /** Profile keys understood by modifySelfProfile. */
    public static final String TIM_PROFILE_TYPE_KEY_NICK = "Tag_Profile_IM_Nick";
    public static final String TIM_PROFILE_TYPE_KEY_FACEURL = "Tag_Profile_IM_Image";

    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the in-process hub, not the IM server; an unknown user gets an empty nickname and face
     * URL.
     */
    public void getSelfProfile(final TIMValueCallBack<TIMUserProfile> callBack) {
        final String user = LocalMessageHub.get().getLoginUser();
        LocalMessageHub.runOnMain(() -> {
            if (user == null) {
                callBack.onError(LocalMessageHub.ERR_NOT_LOGGED_IN, "not logged in");
            } else {
                callBack.onSuccess(LocalMessageHub.get().getProfile(user));
            }
        });
    }

    public void modifySelfProfile(HashMap<String, Object> profileMap, final TIMCallBack callBack) {
        final String user = LocalMessageHub.get().getLoginUser();
        if (user != null) {
            TIMUserProfile old = LocalMessageHub.get().getProfile(user);
            // Other profile keys are ignored here, unlike the SDK, which accepts more fields.
            Object nick = profileMap.get(TIM_PROFILE_TYPE_KEY_NICK);
            Object face = profileMap.get(TIM_PROFILE_TYPE_KEY_FACEURL);
            LocalMessageHub.get().setProfile(user,
                    nick != null ? nick.toString() : old.getNickName(),
                    face != null ? face.toString() : old.getFaceUrl());
        }
        if (callBack == null) {
            return;
        }
        LocalMessageHub.runOnMain(() -> {
            if (user == null) {
                callBack.onError(LocalMessageHub.ERR_NOT_LOGGED_IN, "not logged in");
            } else {
                callBack.onSuccess();
            }
        });
    }
}
