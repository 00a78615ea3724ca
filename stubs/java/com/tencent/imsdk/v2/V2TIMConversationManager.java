// Stand-in for the Tencent IM SDK (V2 API), not available here; written from the app's calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/** Lists the logged-in user's conversations, pinned first, then newest first. */
public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    /** nextSeq is the offset of the first conversation to return; 0 starts from the top. */
    public void getConversationList(long nextSeq, int count, final V2TIMValueCallback<V2TIMConversationResult> callback) {
        final String user = LocalMessageHub.get().getLoginUser();
        if (user == null) {
            LocalMessageHub.runOnMain(() -> callback.onError(LocalMessageHub.ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        List<V2TIMConversation> all = LocalMessageHub.get().getConversations(user);
        int from = (int) Math.max(0, Math.min(nextSeq, all.size()));
        int to = Math.min(all.size(), from + Math.max(0, count));
        final V2TIMConversationResult result =
                new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size());
        LocalMessageHub.runOnMain(() -> callback.onSuccess(result));
    }
}
