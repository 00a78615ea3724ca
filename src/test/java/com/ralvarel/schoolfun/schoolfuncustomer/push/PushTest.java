/*
 * Exercises the app's push handling under Robolectric. Each test logs in a seeded user and either
 * gives JPush a built NotificationMessage or starts JPushClickActivity with a vendor click
 * payload. It then idles the main looper and checks the started screen, the shown UI or the test
 * server's store. The opened flag of push separates a notification that only arrived, which
 * refreshes unread counts, from one that was tapped, which routes by the extras' "type". The last
 * test uses only NotificationUtil and the NotificationManager shadow.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.ralvarel.schoolfun.schoolfuncustomer.AppTestCase;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.push.JPushClickActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.splash.SplashActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.TaskCenterActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.NotificationUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.LinkedHashMap;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

/** Pushes delivered to the app's receiver, opened from the tray or a vendor channel; local notifications. */
public class PushTest extends AppTestCase {

    /**
     * The id, title and content are fixed and only the extras vary. opened tells JPush whether the
     * notification was tapped, and idle() runs what the delivery posted before the caller asserts.
     */
    private void push(String extras, boolean opened) {
        NotificationMessage message = new NotificationMessage();
        message.msgId = "901";
        message.notificationTitle = "校趣";
        message.notificationContent = "你有一条新消息";
        message.notificationExtras = extras;
        JPushInterface.deliverNotification(app, message, opened);
        idle();
    }

    /** The club notices' unread count on the message tab. */
    private String clubBadge(Activity main) {
        // The text stays empty until the message tab has loaded its unread counts.
        return ((TextView) main.findViewById(R.id.tv_club)).getText().toString();
    }

    @Test
    public void anArrivedPushRefreshesTheUnreadCounts() {
        loginAs("13800000001");
        Activity main = start(MainActivity.class, new Intent(app, MainActivity.class).putExtra(MainActivity.KEY_POSITION, 2));
        // Parsing earlier would throw NumberFormatException on the empty text.
        waitFor(() -> !clubBadge(main).isEmpty());
        int before = Integer.parseInt(clubBadge(main));
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("user_id", 1);
        notice.put("club_id", 2);
        notice.put("text", "周三晚训改到体育馆");
        notice.put("read", "0");
        // The row is stored before the push so the refresh the push triggers counts one more
        // unread notice: a badge of 2 must become 3.
        server.store.table("club_messages").insert(notice);
        // With opened false nothing is tapped, so the badge change is the only effect waited for.
        push("{\"type\":\"club\"}", false);
        waitFor(() -> String.valueOf(before + 1).equals(clubBadge(main)));
    }

    @Test
    public void anOpenedPushLandsOnTheScreenItNames() {
        loginAs("13800000001");
        push("{\"type\":\"posts\",\"posts_id\":\"3\"}", true);
        // getNextStartedActivity consumes the intent, so later checks see only starts made after
        // this one.
        Intent post = shadowOf(app).getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), post.getComponent().getClassName());
        // The id travels as a string extra, "3" taken from posts_id in the extras.
        assertEquals("3", post.getStringExtra("CircleDetailActivity_id"));
        push("{\"type\":\"task\"}", true);
        assertTrue(next() instanceof TaskCenterActivity);
        push("{\"type\":\"match\"}", true);
        Activity main = next();
        assertTrue(main instanceof MainActivity);
        // A "match" push opens the main screen, and it settles on the club notices.
        waitFor(() -> withText(main, "社团通知") != null);
        // a kind the app does not know, or no kind at all, opens nothing
        push("{\"type\":\"vote\"}", true);
        push("{\"posts_id\":\"3\"}", true);
        // One null covers both pushes, since a start from either would still be queued here.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aVendorClickIsReportedAndGoesThroughTheSplashFirst() {
        loginAs("13800000001");
        String click = "{\"msg_id\":\"902\",\"rom_type\":1,\"n_title\":\"校趣\",\"n_content\":\"有人评论了你\","
                + "\"n_extras\":{\"type\":\"posts\",\"posts_id\":\"3\"}}";
        // The vendor payload comes in the "JMessageExtra" extra, with rom_type 1.
        Activity clicked = start(JPushClickActivity.class, new Intent(app, JPushClickActivity.class).putExtra("JMessageExtra", click));
        // The click screen finishes at once and only reports the click and forwards it.
        assertTrue(clicked.isFinishing());
        // The logged sdk value follows the payload's rom_type, 1 here.
        assertEquals("notification opened: msgId=902, sdk=1", ShadowLog.getLogsForTag("JPushInterface").get(0).msg);
        Activity splash = next();
        assertTrue(splash instanceof SplashActivity);
        // Moves the fake clock past the splash's wait. The splash then starts the main screen, and
        // the main screen starts the post named in n_extras.
        advance(2000);
        Activity main = next();
        assertTrue(main instanceof MainActivity);
        Intent post = shadowOf(app).getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("3", post.getStringExtra("CircleDetailActivity_id"));

        // the app is running now: the next click, carried in the intent's data, goes straight there
        start(JPushClickActivity.class, new Intent(app, JPushClickActivity.class)
                .setData(Uri.parse("{\"msg_id\":\"903\",\"n_extras\":{\"type\":\"task\"}}")));
        assertTrue(next() instanceof TaskCenterActivity);
        // This payload has no rom_type and logs sdk 0. It is entry 1 because the first click wrote
        // entry 0.
        assertEquals("notification opened: msgId=903, sdk=0", ShadowLog.getLogsForTag("JPushInterface").get(1).msg);
    }

    @Test
    public void aLocalChatNotificationIsShownAndCleared() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(manager);
        NotificationUtil.showNotification(app, 7);
        // The id is registered so clearAllListNotification knows to cancel notification 7.
        NotificationUtil.addNotificationID(7);
        // The notification was posted on the app's own channel, and that channel exists under its
        // declared name.
        assertEquals(NotificationUtil.CHANNEL_ID, notifications.getNotification(7).getChannelId());
        assertEquals(NotificationUtil.CHANNEL_NAME, manager.getNotificationChannel(NotificationUtil.CHANNEL_ID).getName());
        NotificationUtil.clearAllListNotification();
        // Cancelling the listed ids leaves no notification showing.
        assertEquals(0, notifications.size());
    }
}
