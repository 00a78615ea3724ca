package com.ralvarel.schoolfun.schoolfuncustomer.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralvarel.schoolfun.schoolfuncustomer.utils.Logger;
import com.tencent.imsdk.v2.V2TIMConversation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析离线推送：从点击通知打开聊天页的 intent 里取出是谁发来的消息。
 * The IM payload is a JSON string under "ext", either given as its own extra or inside the
 * notification's extras ("n_extras") of the JPush "JMessageExtra" JSON. It holds the sender's
 * user id and the chat type, at the top level or in an "entity" object:
 * {"entity":{"chatType":1,"sender":"10086"}}.
 */
public class OfflineMessageDispatcher {
    private static final String TAG = OfflineMessageDispatcher.class.getSimpleName();

    private static final String KEY_EXT = "ext";
    private static final String KEY_JMESSAGE_EXTRA = "JMessageExtra";
    private static final String KEY_EXTRAS = "n_extras";
    private static final String KEY_ENTITY = "entity";
    private static final String KEY_CHAT_TYPE = "chatType";
    private static final String KEY_SENDER = "sender";

    /**
     * Returns null when the intent carries no IM payload, or one without a sender, so a normal
     * launch (with "chatInfo" in its extras) is left alone.
     */
    public static OfflineMessageBean parseOfflineMessage(Intent intent) {
        if (intent == null) {
            return null;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return null;
        }
        String ext = bundle.getString(KEY_EXT);
        if (TextUtils.isEmpty(ext)) {
            ext = getExtFromJPush(bundle.getString(KEY_JMESSAGE_EXTRA));
        }
        if (TextUtils.isEmpty(ext)) {
            return null;
        }
        Logger.i(TAG, "ext: " + ext);
        try {
            JSONObject jsonObject = new JSONObject(ext);
            JSONObject entity = jsonObject.optJSONObject(KEY_ENTITY);
            if (entity == null) {
                entity = jsonObject;
            }
            String sender = entity.optString(KEY_SENDER);
            if (TextUtils.isEmpty(sender)) {
                return null;
            }
            OfflineMessageBean bean = new OfflineMessageBean();
            bean.setSender(sender);
            // A payload without a chat type is a one-to-one chat.
            bean.setChatType(entity.optInt(KEY_CHAT_TYPE, V2TIMConversation.V2TIM_C2C));
            return bean;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * JMessageExtra is the JSON of the clicked notification; its n_extras is an object, or a string
     * holding one.
     */
    private static String getExtFromJPush(String jMessage) {
        if (TextUtils.isEmpty(jMessage)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(jMessage);
            JSONObject extras = jsonObject.optJSONObject(KEY_EXTRAS);
            if (extras == null) {
                String extrasString = jsonObject.optString(KEY_EXTRAS);
                if (TextUtils.isEmpty(extrasString)) {
                    return null;
                }
                extras = new JSONObject(extrasString);
            }
            Object ext = extras.opt(KEY_EXT);
            // ext may come as a nested object or as a string of JSON.
            return ext == null ? null : ext.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 离线消息：发送者的 user id 和会话类型（V2TIMConversation.V2TIM_C2C / V2TIM_GROUP）。
     */
    public static class OfflineMessageBean {
        private int chatType = V2TIMConversation.V2TIM_C2C;
        private String sender;

        public int getChatType() {
            return chatType;
        }

        public void setChatType(int chatType) {
            this.chatType = chatType;
        }

        public String getSender() {
            return sender;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }
    }
}
