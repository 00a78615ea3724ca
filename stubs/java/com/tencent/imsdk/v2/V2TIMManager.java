// Stand-in for the Tencent IM SDK (V2 API), not available here; written from the app's calls.
package com.tencent.imsdk.v2;

/** Entry point: login state, message listeners and the conversation manager of the in-memory hub. */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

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
}
