/*
 * Holds one entry of the chat message list; type tells how the entry is shown.
 */
package com.tencent.liteav.trtcvoiceroom.ui.widget.msg;

public class MsgEntity {

    public static final int TYPE_NO_SEND = -1; //未发送成功的实体
    public static final int TYPE_NORMAL = 0;//正常的文本消息
    public static final int TYPE_WAIT_AGREE = 1;//等待同意
    public static final int TYPE_AGREED = 2;//已经同意的
    public static final int TYPE_WELCOME = 3; // 欢迎某用户的进入

    /**
     * Holds one of the TYPE_ constants above, such as TYPE_WAIT_AGREE for a request still awaiting
     * approval.
     */
    public int type;
    public String invitedId;
    public String content;
    public String userName;
    public String userId;
    public String userAvatar;
    public int color;
    public String linkUrl;
    /**
     * Set for IM text messages to tell them apart from other entry kinds.
     */
    public boolean isChat; // 用于区分IM文本消息
}
