// Stand-in for JPush's entry point (a push service, not available here), written from the app's calls.
// There is no push server: deliverNotification lets a test (or the app) hand a notification to the
// app's JPushMessageReceiver the way the push service would, through the broadcast below.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class JPushInterface {

    /** The broadcast the app's receiver listens for (AndroidManifest.xml). */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    /** Which callback the broadcast is for: one of the EVENT_* values. */
    public static final String EXTRA_EVENT = "cn.jpush.android.EVENT";
    public static final String EVENT_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String EVENT_NOTIFICATION_OPENED = "notification_opened";
    public static final String EVENT_NOTIFICATION_DISMISSED = "notification_dismissed";
    public static final String EVENT_NOTIFICATION_UNSHOW = "notification_unshow";
    public static final String EVENT_MESSAGE = "message";
    public static final String EVENT_MULTI_ACTION = "multi_action";
    /** The message fields (NotificationMessage / CustomMessage). */
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    /** Nothing to report to: logs only. */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        Log.i("JPushInterface", "notification opened: msgId=" + msgId + ", sdk=" + whichPushSDK);
    }

    /**
     * Sends message to the app's JPushMessageReceiver as the push service would: with opened false
     * it arrives (onNotifyMessageArrived), with opened true the user tapped it (onNotifyMessageOpened).
     * The broadcast is limited to this app's package. No tray notification is shown.
     */
    public static void deliverNotification(Context context, NotificationMessage message, boolean opened) {
        String pkg = context.getPackageName();
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE)
                .setPackage(pkg)
                .addCategory(pkg)
                .putExtra(EXTRA_EVENT, opened ? EVENT_NOTIFICATION_OPENED : EVENT_NOTIFICATION_ARRIVED)
                .putExtra(EXTRA_MSG_ID, message.msgId)
                .putExtra(EXTRA_NOTIFICATION_ID, message.notificationId)
                .putExtra(EXTRA_TITLE, message.notificationTitle)
                .putExtra(EXTRA_MESSAGE, message.notificationContent)
                .putExtra(EXTRA_EXTRA, message.notificationExtras);
        context.sendBroadcast(intent);
    }
}
