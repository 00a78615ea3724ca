/*
 * Event object carrying a type code plus, depending on the constructor used, either display text
 * or a main-seat user's id, name and avatar. Fields not set by the chosen constructor stay null
 * until a setter fills them. Consumers read getType first to know which fields are meaningful.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean;

public class TipsEventBusMessage {

    /**
     * The four type codes are distinct and are read back through getType; the constructors accept
     * any int without checking it against these.
     */
    public static final int SHOW_TIPS = 10001; //展示toast
    public static final int DISMISS_TIPS = 10002; //隐藏toast
    public static final int SHOW_ERROR_TIPS = 10003;//展示提示toast
    public static final int DISMISS_ERROR_TIPS = 10004;//隐藏提示toast

    private String mMainSeatUserId;
    private String mMainSeatUserName;
    private String mMainSeatUserAvatar;
    private String mMsg;//展示的文字
    private int type;

    public TipsEventBusMessage(int type) {
        this.type = type;
    }

    /**
     * Text constructor for the tip types; the user fields stay null.
     */
    public TipsEventBusMessage(int type,String msg) {
        this.type = type;
        this.mMsg=msg;
    }

    /**
     * User constructor for events about the main seat; mMsg stays null.
     */
    public TipsEventBusMessage(int type,
                               String userId, String name,
                               String avatar) {
        this.type = type;
        this.mMainSeatUserId=userId;
        this.mMainSeatUserName=name;
        this.mMainSeatUserAvatar=avatar;
    }

    public int getType() {
        return type;
    }

    public String getmMainSeatUserId() {
        return mMainSeatUserId;
    }

    public void setmMainSeatUserId(String mMainSeatUserId) {
        this.mMainSeatUserId = mMainSeatUserId;
    }

    public String getmMainSeatUserName() {
        return mMainSeatUserName;
    }

    public void setmMainSeatUserName(String mMainSeatUserName) {
        this.mMainSeatUserName = mMainSeatUserName;
    }

    public String getmMainSeatUserAvatar() {
        return mMainSeatUserAvatar;
    }

    public void setmMainSeatUserAvatar(String mMainSeatUserAvatar) {
        this.mMainSeatUserAvatar = mMainSeatUserAvatar;
    }

    public String getmMsg() {
        return mMsg;
    }

    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;
    }
}
