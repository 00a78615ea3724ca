package com.ralvarel.schoolfun.schoolfuncustomer.ui.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralvarel.schoolfun.schoolfuncustomer.utils.Logger;

/**
 * Jpush广播消息接收器
 */

public class TalkReceiver extends BroadcastReceiver {
    private static final String TAG = "TalkReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.i(TAG, "onReceive");

        Bundle bundle = intent.getExtras();
        // Intents without extras are ignored, not even logged by action.
        if (null != bundle) {
            Logger.d(TAG, "onReceive - " + intent.getAction());

            // Actions are matched by exact string; any other action falls through to the final log
            // line.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收 Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                // Each key is read separately and may log null when it is absent.
                Logger.d(TAG, "收到了自定义消息。消息内容是：" + bundle.getString("cn.jpush.android.MESSAGE"));
                Logger.i(TAG, bundle.getString("cn.jpush.android.TITLE"));
                Logger.i(TAG, bundle.getString("cn.jpush.android.MESSAGE"));
                Logger.i(TAG, bundle.getString("cn.jpush.android.EXTRA"));
                Logger.i(TAG, bundle.getString("cn.jpush.android.MSG_ID"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "收到了通知");
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d(TAG, "用户点击打开了通知");
            } else {
                Logger.d(TAG, "Unhandled intent - " + intent.getAction());
            }
        }
    }
}
