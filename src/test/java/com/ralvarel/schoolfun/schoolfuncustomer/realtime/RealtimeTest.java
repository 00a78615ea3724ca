/*
 * Tests the app's WebSocket channel against the test server's realtime endpoint. The app only asks
 * Android to start WebSocketService. runStartedService takes that request and drives the service
 * through a ServiceController kept in channel, and the @After hook destroys it so no socket
 * outlives its test. connect is the shared precondition: logged in, exactly one heartbeat row
 * stored, user 1 connected on the server, and the app has logged the reply. Tests then push frames
 * from the server, drop connections, move the fake clock or invalidate the token, and check the
 * chat screen, EventBus events, heartbeat count or started screens.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.realtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralvarel.schoolfun.schoolfuncustomer.AppTestCase;
import com.ralvarel.schoolfun.schoolfuncustomer.data.EventMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.ChatActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.websocket.JWebSocketClient;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.websocket.WebSocketService;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.java_websocket.WebSocket;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The realtime channel: started once logged in, its heartbeat, its events, reconnecting, a 401. */
public class RealtimeTest extends AppTestCase {
    /**
     * Stays null while no service runs. Tests that destroy the service themselves null it so
     * stopChannel does not destroy it twice.
     */
    private ServiceController<WebSocketService> channel;

    /** Runs the service the app asked for, as Android would. */
    private void runStartedService() {
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(WebSocketService.class.getName(), started.getComponent().getClassName());
        // flags 0 and start id 1; a second start of the running service uses id 2.
        channel = Robolectric.buildService(WebSocketService.class, started).create().startCommand(0, 1);
    }

    private int beats() {
        // One row per heartbeat the server received, so this counts beats across reconnects.
        return server.store.table("heartbeats").size();
    }

    /** Logged in, on the main screen, with the channel up and its first heartbeat in. */
    private void connect() {
        loginAs("13800000001");
        start(MainActivity.class);
        runStartedService();
        // Exactly one beat is the base that later tests count from: a reconnect brings it to 2 and
        // one more interval to 3.
        waitFor(() -> beats() == 1);
        assertTrue(server.realtime.isConnected(1));
        // and the app has read the server's answer to it
        waitFor(() -> ShadowLog.getLogsForTag("KLog").stream().anyMatch(l -> l.msg.startsWith("webSocket 心跳包发送成功")));
    }

    @After
    public void stopChannel() {
        // Guards the tests that ended the service themselves or never got to start it.
        if (channel != null) {
            channel.destroy();
        }
    }

    @Test
    public void anIntimacyEventReachesTheOpenChat() {
        connect();
        ChatInfo info = new ChatInfo();
        info.setType(1);
        info.setId("2");
        info.setChatName("小红");
        Activity chat = start(ChatActivity.class, new Intent(app, ChatActivity.class).putExtra("chatInfo", info));
        // On opening, the chat shows the stored intimacy of users 1 and 2.
        waitFor(() -> withText(chat, "亲密度 35") != null);
        // The store row is updated before the push, so a reload and the pushed event agree on 60.
        server.store.table("intimacies").get(1).put("intimacy", 60);
        assertTrue(server.realtime.intimacy(1, 2, 60));
        waitFor(() -> withText(chat, "亲密度 60") != null);
    }

    private final List<EventMessage> events = new ArrayList<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        events.add(event);
    }

    @Test
    public void onlyIntimacyAndUnderstoodBecomeEvents() {
        connect();
        // Registered after connect so only events from the frames below are counted.
        EventBus.getDefault().register(this);
        try {
            // Frames with codes 0, "2" as a string and 7 are sent raw. The expected data below has
            // a numeric code 2, so the single event comes from understood and none come from
            // these.
            server.realtime.push(1, "{\"code\":0}");
            server.realtime.push(1, "{\"code\":\"2\",\"data\":{\"chat_id\":\"2\"}}");
            server.realtime.push(1, "{\"code\":7}");
            assertTrue(server.realtime.understood(1, 2));
            waitFor(() -> !events.isEmpty());
            assertEquals(1, events.size());
            assertEquals(EventMessage.WEBSOCKET_UNDERSTAND, events.get(0).getType());
            assertEquals("{\"code\":2,\"data\":{\"chat_id\":\"2\"}}", events.get(0).getData());
        } finally {
            // Unregistering in finally keeps a failed assert from leaving the test subscribed for
            // later tests.
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void aDroppedChannelReconnectsAndKeepsBeating() {
        connect();
        for (WebSocket conn : server.realtime.getConnections()) {
            // Closed from the server side, so the app loses its socket without asking.
            conn.close();
        }
        // the app's recheck comes 100 ms after the close: a real clock lets the close end first
        waitFor(() -> channel.get().client.isClosed());
        // Each pass moves the fake clock 100 ms so the app's recheck can run. The loop ends when
        // the reconnect's first beat makes the count 2.
        waitFor(() -> {
            advance(100);
            return beats() == 2;
        });
        assertTrue(server.realtime.isConnected(1));
        // 50 s of fake time brings another heartbeat on the new connection, making 3.
        advance(50_000);
        waitFor(() -> beats() == 3);
    }

    @Test
    public void aSecondMainScreenKeepsTheOneConnection() {
        connect();
        // Kept to check that the second start reuses this exact client.
        JWebSocketClient client = channel.get().client;
        // another main screen, as a push opens one
        start(MainActivity.class);
        assertEquals(WebSocketService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Sent as start id 2 to the same service instance, as Android does for a running service.
        channel.startCommand(0, 2);
        assertSame(client, channel.get().client);
        // Destroyed here and nulled so stopChannel skips it. The wait shows that destroying the
        // service closes its server-side connection.
        channel.destroy();
        channel = null;
        waitFor(() -> server.realtime.getConnections().isEmpty());
    }

    @Test
    public void anExpiredLoginStopsTheChannelAndOpensLogin() {
        connect();
        // With the token invalidated on the server, the next heartbeat after 50 s is rejected.
        server.store.logout(SPUtil.getToken(app));
        advance(50_000);
        waitFor(() -> shadowOf(app).getNextStoppedService() != null);
        Activity login = next();
        assertTrue(login instanceof LoginActivity);
        // The app has cleared the stored token, leaving an empty string.
        assertEquals("", SPUtil.getToken(app));
        // The app asked for a stop, but the controller still holds the service, so it is destroyed
        // by hand to close its socket.
        channel.destroy();
        channel = null;
        waitFor(() -> !server.realtime.isConnected(1));
        assertFalse(server.realtime.isConnected(1));
    }
}
