// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), not available here; written from the app's calls.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import java.util.ArrayList;
import java.util.List;

/** One row of the conversation list. */
public class ConversationInfo {
    private final String id;
    private final String title;
    private final List<Object> iconUrlList = new ArrayList<>();
    private final String lastMessageText;
    private final long lastMessageTime;
    private final int unRead;
    private final boolean top;
    private final int intimacy;

    /**
     * @param id the peer's user id
     * @param lastMessageTime seconds since the epoch (0 when there is no message)
     * @param intimacy the app's intimacy for this peer, or -1 when it gave none
     */
    public ConversationInfo(String id, String title, String faceUrl, String lastMessageText,
                            long lastMessageTime, int unRead, boolean top, int intimacy) {
        this.id = id;
        this.title = title;
        if (faceUrl != null && !faceUrl.isEmpty()) {
            iconUrlList.add(faceUrl);
        }
        this.lastMessageText = lastMessageText;
        this.lastMessageTime = lastMessageTime;
        this.unRead = unRead;
        this.top = top;
        this.intimacy = intimacy;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /** The face URL, if the peer has one. */
    public List<Object> getIconUrlList() {
        return iconUrlList;
    }

    public String getLastMessageText() {
        return lastMessageText;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public int getUnRead() {
        return unRead;
    }

    public boolean isTop() {
        return top;
    }

    public int getIntimacy() {
        return intimacy;
    }
}
