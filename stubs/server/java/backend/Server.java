package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend, which cannot be had: a small working server on this machine
 * (JDK HttpServer for the REST endpoints under /app, /api and /run-task, Java-WebSocket's server
 * for the realtime channel), its state in memory (Store), seeded from seed.json. Each area of the
 * app adds its endpoints in a *Routes class registered below. The app finds it through the
 * server_url and websocket_url settings (src/main/res/values/config.xml).
 */
public class Server {
    public static final int HTTP_PORT = 8910;
    public static final int WS_PORT = 8911;

    public final Store store;
    public final Router router;
    public final Realtime realtime;
    private final HttpServer http;

    private Server(int httpPort, int wsPort) throws IOException {
        store = Store.seeded();
        router = new Router(store);
        realtime = new Realtime(wsPort, store);
        AppRoutes.register(router, store);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.createContext("/", router);
        http.setExecutor(Executors.newFixedThreadPool(4));
    }

    public static Server start() throws IOException {
        return start(HTTP_PORT, WS_PORT);
    }

    public static Server start(int httpPort, int wsPort) throws IOException {
        Server server = new Server(httpPort, wsPort);
        server.http.start();
        server.realtime.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        try {
            realtime.stop(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("server on http://127.0.0.1:" + HTTP_PORT + "/ and ws://127.0.0.1:" + WS_PORT + "/ws");
    }
}
