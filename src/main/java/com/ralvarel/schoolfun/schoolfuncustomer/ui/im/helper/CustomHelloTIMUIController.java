package com.ralvarel.schoolfun.schoolfuncustomer.ui.im.helper;

/**
 * 显示自定义消息（打招呼）
 * Only its name is used: the other message controllers take it as their log tag.
 */
public class CustomHelloTIMUIController {
}
