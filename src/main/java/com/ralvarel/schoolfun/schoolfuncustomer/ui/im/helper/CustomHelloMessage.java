package com.ralvarel.schoolfun.schoolfuncustomer.ui.im.helper;

import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp;
import com.ralvarel.schoolfun.schoolfuncustomer.R;

/**
 * 打招呼消息：自定义消息的 JSON 内容，{"type":"hello","text":"..."}。
 * A new instance carries the default greeting; CustomHelloTIMUIController draws it.
 */
public class CustomHelloMessage {
    public static final String TYPE_HELLO = "hello";

    private String type = TYPE_HELLO;
    private String text = CustomerApp.getInstance().getString(R.string.chat_hello_text);

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
