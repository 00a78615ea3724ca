/*
 * Connects to a server URI over the standard WebSocket protocol. Each callback here only logs its
 * own name at error level under the class tag.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.utils.websocket;

import com.ralvarel.schoolfun.schoolfuncustomer.utils.KLog;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * The realtime channel's client; WebSocketService overrides the callbacks, which run on the
 * client's own thread.
 */
public class JWebSocketClient extends WebSocketClient {
    private static final String TAG = "JWebSocketClient";

    public JWebSocketClient(URI serverUri) {
        // Draft_6455 fixes the handshake and framing to the standard WebSocket protocol.
        super(serverUri, new Draft_6455());
    }

    @Override
    public void onOpen(ServerHandshake handShakeData) {
        KLog.e(TAG, "onOpen()");
    }

    @Override
    public void onMessage(String message) {
        KLog.e(TAG, "onMessage()");
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        KLog.e(TAG, "onClose()");
    }

    @Override
    public void onError(Exception ex) {
        KLog.e(TAG, "onError()");
    }
}
