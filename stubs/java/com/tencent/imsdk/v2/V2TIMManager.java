// Stand-in for the Tencent IM SDK (V2 API), not available here; written from the app's calls.
package com.tencent.imsdk.v2;

/**
 * Entry point: login state, message listeners, sending custom messages and the conversation
 * manager of the in-memory hub.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;
    /** Error code of a message that the app's backend refused in its callback. */
    private static final int ERR_REFUSED_BY_BACKEND = 20006;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    public int getLoginStatus() {
        return LocalMessageHub.get().getLoginUser() != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        LocalMessageHub.get().addSimpleMsgListener(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        LocalMessageHub.get().removeSimpleMsgListener(listener);
    }

    /**
     * Sends custom data to a user from the logged-in user; returns the message id. The callback
     * hears the sent message, or an error: not logged in, or refused by the app's backend (20006,
     * with the backend's reason).
     */
    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        LocalMessageHub hub = LocalMessageHub.get();
        V2TIMMessage message = LocalMessageHub.newCustomMessage(customData, "[自定义消息]");
        String me = hub.getLoginUser();
        String refused = me == null ? null : hub.send(me, userID, message);
        LocalMessageHub.runOnMain(() -> {
            if (callback == null) {
                return;
            }
            if (me == null) {
                callback.onError(LocalMessageHub.ERR_NOT_LOGGED_IN, "not logged in");
            } else if (refused != null) {
                callback.onError(ERR_REFUSED_BY_BACKEND, refused);
            } else {
                callback.onSuccess(message);
            }
        });
        return message.getMsgID();
    }
}
