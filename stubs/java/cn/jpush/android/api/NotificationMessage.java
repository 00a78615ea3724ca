// Stand-in for JPush's notification message (a push service, not available here), written from the
// app's calls (PushMessageReceiver reads notificationExtras and logs the message).
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    /** JSON object text set by the sender, e.g. {"type":"posts","posts_id":"12"}; may be null. */
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', notificationId=" + notificationId
                + ", notificationTitle='" + notificationTitle + "', notificationContent='" + notificationContent
                + "', notificationExtras='" + notificationExtras + "'}";
    }
}
