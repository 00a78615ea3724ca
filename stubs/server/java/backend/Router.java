package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes "METHOD /path/{param}" (or "{param:regex}") to handlers; a handler's answer goes back as
 * JSON, a byte[] as a file, no answer (null) as HTTP 404. A route that needs the user answers 401
 * without a valid token.
 */
public class Router implements HttpHandler {
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final List<Route> routes = new ArrayList<>();
    private final Store store;

    Router(Store store) {
        this.store = store;
    }

    public void get(String path, Handler handler) {
        add("GET", path, handler);
    }

    public void post(String path, Handler handler) {
        add("POST", path, handler);
    }

    public void put(String path, Handler handler) {
        add("PUT", path, handler);
    }

    public void patch(String path, Handler handler) {
        add("PATCH", path, handler);
    }

    public void delete(String path, Handler handler) {
        add("DELETE", path, handler);
    }

    private void add(String method, String path, Handler handler) {
        List<String> names = new ArrayList<>();
        // "{name}" matches one path segment, "{name:regex}" only a segment that the regex matches
        Matcher m = Pattern.compile("\\{(\\w+)(?::([^}]+))?}").matcher(path);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("(").append(m.group(2) != null ? m.group(2) : "[^/]+").append(")");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last))).append("/?");
        // a path with fewer parameters is tried first, so /app/posts/topic wins over /app/posts/{id}
        int at = 0;
        while (at < routes.size() && routes.get(at).names.size() <= names.size()) {
            at++;
        }
        routes.add(at, new Route(method, Pattern.compile(regex.toString()), names, handler));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Object answer;
        int status = 200;
        try {
            Req req = new Req(exchange, store);
            answer = null;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(req.path);
                if (route.method.equals(req.method) && m.matches()) {
                    for (int i = 0; i < route.names.size(); i++) {
                        req.pathParams.put(route.names.get(i), m.group(i + 1));
                    }
                    try {
                        answer = route.handler.handle(req);
                    } catch (Req.Unauthorized e) {
                        answer = Reply.fail(401, "请先登录");
                    }
                    break;
                }
            }
            if (answer == null) {
                status = 404;
                answer = Reply.fail(404, "not found: " + req.method + " " + req.path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = Reply.fail(500, String.valueOf(e));
        }
        byte[] body;
        if (answer instanceof byte[]) {
            body = (byte[]) answer;
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            String range = exchange.getRequestHeaders().getFirst("Range");
            if (range != null && range.startsWith("bytes=")) {
                String[] span = range.substring(6).split("-");
                int from = Integer.parseInt(span[0]);
                int to = span.length > 1 && !span[1].isEmpty() ? Math.min(Integer.parseInt(span[1]), body.length - 1) : body.length - 1;
                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
                body = java.util.Arrays.copyOfRange(body, from, to + 1);
                status = 206;
            }
        } else if (answer instanceof Html) {
            body = ((Html) answer).text.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        } else {
            body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A web page, for the links the app opens in its web view. */
    public static final class Html {
        final String text;

        Html(String text) {
            this.text = text;
        }
    }

    /** The usual envelope: {"code":..,"msg":..,"data":..}. */
    public static final class Reply {
        public static Map<String, Object> ok(Object data) {
            Map<String, Object> m = new java.util.LinkedHashMap<>();
            m.put("code", 200);
            m.put("msg", "success");
            m.put("data", data);
            return m;
        }

        public static Map<String, Object> ok() {
            return ok(null);
        }

        public static Html html(String text) {
            return new Html(text);
        }

        public static Map<String, Object> fail(int code, String msg) {
            Map<String, Object> m = new java.util.LinkedHashMap<>();
            m.put("code", code);
            m.put("msg", msg);
            m.put("data", null);
            return m;
        }
    }
}
