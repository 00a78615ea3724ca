package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request: path parameters, query, form or multipart fields (files kept apart), JSON body,
 * and the user its bearer token names.
 */
public class Req {
    public static final class Unauthorized extends RuntimeException {
    }

    /** An uploaded file part. */
    public static final class Upload {
        public final String filename;
        public final byte[] bytes;

        Upload(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    public final String method;
    public final String path;
    public final String host;
    public final Map<String, String> pathParams = new LinkedHashMap<>();
    public final Map<String, List<String>> query = new LinkedHashMap<>();
    public final Map<String, List<String>> fields = new LinkedHashMap<>();
    public final Map<String, Upload> files = new LinkedHashMap<>();
    public final String body;
    private final String token;
    private final Store store;

    Req(HttpExchange exchange, Store store) throws IOException {
        this.store = store;
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getPath();
        String h = exchange.getRequestHeaders().getFirst("Host");
        host = h == null ? "127.0.0.1:" + Server.HTTP_PORT : h;
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        parseUrlEncoded(exchange.getRequestURI().getRawQuery(), query);
        byte[] raw = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            body = "";
        } else {
            body = new String(raw, StandardCharsets.UTF_8);
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(body, fields);
            }
        }
    }

    /** A path parameter. */
    public String path(String name) {
        return pathParams.get(name);
    }

    public int pathInt(String name) {
        return Integer.parseInt(pathParams.get(name));
    }

    /** A query parameter, a form field or a multipart field, in that order; null when absent. */
    public String param(String name) {
        List<String> v = query.get(name);
        if (v == null || v.isEmpty()) {
            v = fields.get(name);
        }
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    public String param(String name, String fallback) {
        String v = param(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    public int intParam(String name, int fallback) {
        String v = param(name);
        try {
            return v == null || v.isEmpty() ? fallback : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * All values of a repeated parameter: "name[]" fields, repeated "name" fields, or one part that
     * holds a JSON array such as [1,2].
     */
    public List<String> params(String name) {
        List<String> out = new ArrayList<>();
        for (String key : new String[]{name, name + "[]"}) {
            for (Map<String, List<String>> source : List.of(query, fields)) {
                for (String v : source.getOrDefault(key, Collections.emptyList())) {
                    String t = v.trim();
                    if (t.startsWith("[") && t.endsWith("]")) {
                        for (String item : t.substring(1, t.length() - 1).split(",")) {
                            String s = item.trim().replace("\"", "");
                            if (!s.isEmpty()) {
                                out.add(s);
                            }
                        }
                    } else if (!t.isEmpty()) {
                        out.add(t);
                    }
                }
            }
        }
        return out;
    }

    /** The bearer token the request came with, or null. */
    public String token() {
        return token;
    }

    /** The logged-in user's record, or null. */
    public Map<String, Object> userOrNull() {
        return token == null ? null : store.userByToken(token);
    }

    /** The logged-in user's record; answers 401 when there is none. */
    public Map<String, Object> user() {
        Map<String, Object> u = userOrNull();
        if (u == null) {
            throw new Unauthorized();
        }
        return u;
    }

    public int userId() {
        return Store.id(user());
    }

    /** The URL at which this server serves a stored file. */
    public String fileUrl(String name) {
        return "http://" + host + "/files/" + name;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseUrlEncoded(String s, Map<String, List<String>> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private void parseMultipart(byte[] raw, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int next = indexOf(raw, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(raw, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(raw, headerEnd + 4, next - 2);
            String name = attr(headers, "name");
            String filename = attr(headers, "filename");
            if (name != null) {
                if (filename != null) {
                    files.put(name, new Upload(filename, content));
                } else {
                    fields.computeIfAbsent(name, x -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String headers, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
