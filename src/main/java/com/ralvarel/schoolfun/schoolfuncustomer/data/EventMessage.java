/*
 * An event payload made of a type constant plus an optional count or string. The constants fall
 * into two groups, one running from 1 to 12 and the other starting at 1001.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

public class EventMessage {
    public static final int WXPAY_SUCCESS = 1;
    public static final int IM_UNREAD_COUNT = 2;
    public static final int ALIPAY_SUCCESS = 3;
    public static final int WX_BINDING = 4;
    public static final int ALI_BINDING = 5;
    public static final int WX_LOGIN = 6;
    public static final int WX_SHARE = 7;
    public static final int WEBSOCKET_INTIMACY = 8;
    public static final int GO_TO_MAIN_CIRCLE = 9;
    public static final int SYSTEM_UNREAD_COUNT = 10;
    public static final int WEBSOCKET_UNDERSTAND = 11;//了解
    public static final int WEBSOCKET_NEW_UNDERSTAND = 12;//新的了解

    /**
     * The second group starts at 1001, leaving 13 to 1000 unused. REFRESH_USER_DATA is 1024 rather
     * than continuing at 1006.
     */
    public static final int REFRESH_CIRCLE_DATA = 1001;
    public static final int GOTO_USER_MAIN_DATA_POSITION = 1002;
    public static final int HINT_SHOP_TIPS = 1003;
    public static final int REFRESH_MESSAGE_UNREAD = 1004;
    public static final int PAY_RESULT = 1005;
    public static final int REFRESH_USER_DATA = 1024;


    /**
     * type has no setter, so it is fixed once built. count stays 0 and data stays null unless a
     * constructor or setter fills them in.
     */
    private int type;
    private int count;
    private String data;

    public EventMessage(int type) {
        this.type = type;
    }

    /**
     * A count of 0 passed here cannot be told apart from using the one-argument constructor.
     */
    public EventMessage(int type, int count) {
        this.count = count;
        this.type = type;
    }

    /**
     * Only data and type are set here, so count keeps its default of 0.
     */
    public EventMessage(int type, String data) {
        this.data = data;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
