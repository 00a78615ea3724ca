package backend;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The realtime channel: a client connects to /ws?id=<user id>, is sent its client id (a bare
 * string), and then gets JSON messages {"code":n,...} pushed to that user. The app's heartbeat
 * (POST /app/message?client_id=, WebRoutes) binds the client to the user its token names. Routes
 * reach the channel through store.realtime: intimacy() and understood() send the two events the
 * app reads (IntimacyData, UnderstandingData).
 */
public class Realtime extends WebSocketServer {
    private final Map<Integer, WebSocket> byUser = new ConcurrentHashMap<>();
    private final Map<String, Integer> clients = new ConcurrentHashMap<>();

    Realtime(int port, Store store) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
        store.realtime = this;
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String query = URI.create(handshake.getResourceDescriptor()).getQuery();
        int userId = -1;
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("id=")) {
                    try {
                        userId = Integer.parseInt(pair.substring(3));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
        String clientId = UUID.randomUUID().toString().replace("-", "");
        byUser.put(userId, conn);
        clients.put(clientId, userId);
        conn.send(clientId);
    }

    /** The user a client id (sent with the heartbeat) belongs to, or null. */
    public Integer userOfClient(String clientId) {
        return clientId == null ? null : clients.get(clientId);
    }

    /** Binds a connected client to the user; false when no client has this id. */
    public boolean bind(String clientId, int userId) {
        Integer old = userOfClient(clientId);
        if (old == null) {
            return false;
        }
        WebSocket conn = byUser.get(old);
        if (old != userId && conn != null) {
            byUser.remove(old, conn);
            byUser.put(userId, conn);
            clients.put(clientId, userId);
        }
        return true;
    }

    /** Code 1: the user's intimacy with the user chatId is now intimacy. */
    public boolean intimacy(int userId, int chatId, int intimacy) {
        return push(userId, "{\"code\":1,\"data\":{\"chat_id\":\"" + chatId + "\",\"intimacy\":" + intimacy + "}}");
    }

    /** Code 2: the user's match chat with chatId has become a one-to-one chat. */
    public boolean understood(int userId, int chatId) {
        return push(userId, "{\"code\":2,\"data\":{\"chat_id\":\"" + chatId + "\"}}");
    }

    /** Sends a message to the user's open channel; false when the user has none. */
    public boolean push(int userId, String json) {
        WebSocket conn = byUser.get(userId);
        if (conn == null || !conn.isOpen()) {
            return false;
        }
        conn.send(json);
        return true;
    }

    public boolean isConnected(int userId) {
        WebSocket conn = byUser.get(userId);
        return conn != null && conn.isOpen();
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        byUser.values().remove(conn);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onStart() {
    }
}
