// Stand-in for the Tencent IM SDK (V2 API), not available here; written from the app's calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/** A one-to-one conversation of one user (the owner) with a peer, as kept by the hub. */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    final String owner;
    final String userID;
    final List<V2TIMMessage> messages = new ArrayList<>();
    int unreadCount;
    boolean pinned;
    long orderKey;

    V2TIMConversation(String owner, String userID) {
        this.owner = owner;
        this.userID = userID;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public int getType() {
        return V2TIM_C2C;
    }

    /** The peer's user id. */
    public String getUserID() {
        return userID;
    }

    /** The peer's nickname, or the user id when none is known. */
    public String getShowName() {
        String nick = LocalMessageHub.get().getProfile(userID).getNickName();
        return nick.isEmpty() ? userID : nick;
    }

    public String getFaceUrl() {
        return LocalMessageHub.get().getProfile(userID).getFaceUrl();
    }

    public int getUnreadCount() {
        synchronized (LocalMessageHub.get()) {
            return unreadCount;
        }
    }

    public V2TIMMessage getLastMessage() {
        synchronized (LocalMessageHub.get()) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    public boolean isPinned() {
        synchronized (LocalMessageHub.get()) {
            return pinned;
        }
    }
}
