package com.ralvarel.schoolfun.schoolfuncustomer.ui.im.helper;

/**
 * 打招呼消息：自定义消息的 JSON 内容。
 * The input panel's test buttons (ChatLayoutHelper.CustomInputFragment) send a new instance as
 * it is; nothing reads its content.
 */
public class CustomHelloMessage {
}
