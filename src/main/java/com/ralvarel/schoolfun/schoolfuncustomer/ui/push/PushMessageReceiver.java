package com.ralvarel.schoolfun.schoolfuncustomer.ui.push;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.ralvarel.schoolfun.schoolfuncustomer.data.EventMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.JPushUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives push SDK callbacks. Most only log and call super.
 */
public class PushMessageReceiver extends JPushMessageReceiver {

    private static final String TAG = "JPushMessageReceiver";


    /**
     * 获取通知，使用默认样式
     *
     * @param context
     * @param notificationMessage
     * @return
     */
    @Override
    public Notification getNotification(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[getNotification] " + notificationMessage);
        // Returns the SDK default notification unchanged.
        return super.getNotification(context, notificationMessage);
    }


    /**
     * 推送自定义消息,不会展示在通知栏
     * 包含关键字内容，标题，内容，额外参数
     * This method will not display notifications in the notification bar
     *
     * @param context
     * @param customMessage
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        super.onMessage(context, customMessage);
        // Runs after super, so the SDK's handling comes first.
        JPushUtil.onCustomMessage(context, customMessage);
    }


    /**
     * 系统通知打开回调
     *
     * @param context             上下文
     * @param notificationMessage 通知
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageOpened] " + notificationMessage);
        // super is not called, so the click is routed only through JPushUtil with the raw extras
        // string, which may be null.
        JPushUtil.JPushClick(context, notificationMessage.notificationExtras);
    }


    /**
     * 用户在通知栏上点击按钮。接收通知栏按钮点击事件回调。
     *
     * @param context 上下文
     * @param intent  intent
     */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        super.onMultiActionClicked(context, intent);
    }


    /**
     * 通知到达回调
     *
     * @param context
     * @param notificationMessage
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] " + notificationMessage);
        super.onNotifyMessageArrived(context, notificationMessage);
        // Posted on every arrival, before and regardless of the extras content.
        EventBus.getDefault().post(new EventMessage(EventMessage.REFRESH_MESSAGE_UNREAD));
        String extras = notificationMessage.notificationExtras;

        // Empty or null extras skip parsing.
        if (!TextUtils.isEmpty(extras)) {
            try {
                JSONObject jsonObject = new JSONObject(extras);
                // The result is not used. A missing key or bad JSON only prints a stack trace and
                // does not stop the callback.
                jsonObject.getString("type");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 通知被清除回调
     */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
        super.onNotifyMessageDismiss(context, notificationMessage);
    }

    /**
     * 注册成功推送通知时触发该回调
     *
     * @param context        上下文
     * @param registrationId 推送sdk生成唯一ID
     */

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
        super.onRegister(context, registrationId);
    }

    /**
     * 推送服务连接状态变化时触发该回调
     *
     * @param context     上下文
     * @param isConnected 是否已连接
     */

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
        super.onConnected(context, isConnected);
    }


    /**
     * 回调命令执行结果
     *
     * @param context    上下文
     * @param cmdMessage 推送命令操作结果
     */

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
        super.onCommandResult(context, cmdMessage);
    }

    /**
     * 设置标签结果回调
     *
     * @param context     上下文
     * @param jPushMessage 推送消息，包含错误码、操作的标签值、属性等
     */

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e(TAG, "[onTagOperatorResult] " + jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    /**
     * 校验标签结果回调
     *
     * @param context     上下文
     * @param jPushMessage 推送消息，包含错误码、操作的标签值、是否在线等
     */

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e(TAG, "[onCheckTagOperatorResult] " + jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    /**
     * 设置别名结果回调
     *
     * @param context     上下文
     * @param jPushMessage 推送消息，包含错误码、别名等
     */

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e(TAG, "[onAliasOperatorResult] " + jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    /**
     * 设置手机号码结果回调
     *
     * @param context 上下文
     * @param jPushMessage 推送消息，包含错误码、电话号码等
     */

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e(TAG, "[onMobileNumberOperatorResult] " + jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    /**
     * 通知检查回调
     *
     * @param context 上下文
     * @param isOn    是否打开
     * @param source  来源
     */

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
        super.onNotificationSettingsCheck(context, isOn, source);
    }

    /**
     * 通知未展示回调
     *
     * @param context
     * @param notificationMessage
     */

    @Override
    public void onNotifyMessageUnShow(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageUnShow(context, notificationMessage);
    }
}
