// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), not available here; written from the app's calls.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.LocalMessageHub;

import java.nio.charset.StandardCharsets;

/**
 * Builds unsent messages. Custom ones carry the app's JSON as UTF-8 bytes; gift and ask messages
 * are custom messages whose list text says what they are.
 */
public class MessageInfoUtil {
    public static MessageInfo buildTextMessage(String text) {
        return new MessageInfo(LocalMessageHub.newTextMessage(text));
    }

    public static MessageInfo buildCustomMessage(String data) {
        return custom(data, "[自定义消息]");
    }

    public static MessageInfo buildGiftMessage(String data) {
        return custom(data, "[礼物]");
    }

    public static MessageInfo buildAskMessage(String data) {
        return custom(data, "[问答]");
    }

    private static MessageInfo custom(String data, String description) {
        return new MessageInfo(LocalMessageHub.newCustomMessage(
                data == null ? new byte[0] : data.getBytes(StandardCharsets.UTF_8), description));
    }
}
