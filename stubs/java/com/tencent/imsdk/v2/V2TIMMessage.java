// Stand-in for the Tencent IM SDK (V2 API), not available here; written from the app's calls.
package com.tencent.imsdk.v2;

/**
 * One message, text or custom. Built unsent (see LocalMessageHub.newTextMessage/newCustomMessage);
 * sending fills in the sender, receiver, seq, random and timestamp. The same object is kept in both
 * sides' message lists.
 */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    private final int elemType;
    private final V2TIMTextElem textElem;
    private final V2TIMCustomElem customElem;

    String msgID;
    String sender;
    String receiver;
    long seq;
    long random;
    long timestamp;

    V2TIMMessage(V2TIMTextElem textElem, V2TIMCustomElem customElem) {
        this.textElem = textElem;
        this.customElem = customElem;
        this.elemType = textElem != null ? V2TIM_ELEM_TYPE_TEXT
                : customElem != null ? V2TIM_ELEM_TYPE_CUSTOM : V2TIM_ELEM_TYPE_NONE;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public String getMsgID() {
        return msgID;
    }

    /** Sender's user id; null until sent. */
    public String getSender() {
        return sender;
    }

    /** Sender's nickname from the hub's profiles (empty if unknown). */
    public String getNickName() {
        return sender == null ? "" : LocalMessageHub.get().getProfile(sender).getNickName();
    }

    /** Sender's face URL from the hub's profiles (empty if unknown). */
    public String getFaceUrl() {
        return sender == null ? "" : LocalMessageHub.get().getProfile(sender).getFaceUrl();
    }

    public long getSeq() {
        return seq;
    }

    public long getRandom() {
        return random;
    }

    /** Seconds since the epoch at sending. */
    public long getTimestamp() {
        return timestamp;
    }

    /** True when the logged-in user sent it (or it is not sent yet). */
    public boolean isSelf() {
        return sender == null || sender.equals(LocalMessageHub.get().getLoginUser());
    }
}
