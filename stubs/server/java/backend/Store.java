package backend;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The server's state, in memory: named tables of records (JSON-like maps with an integer "id"),
 * login tokens and stored files. Seeded from every *.json file in stubs/server/seed, each a map
 * from table name to a list of records.
 */
public class Store {
    /** One table: records in insertion order, keyed by id. */
    public static final class Table {
        private final Map<Integer, Map<String, Object>> rows = new LinkedHashMap<>();
        private int lastId;

        public synchronized Map<String, Object> insert(Map<String, Object> row) {
            int id = row.containsKey("id") ? id(row) : lastId + 1;
            lastId = Math.max(lastId, id);
            row.put("id", id);
            rows.put(id, row);
            return row;
        }

        public synchronized Map<String, Object> get(int id) {
            return rows.get(id);
        }

        public synchronized Map<String, Object> get(String id) {
            try {
                return id == null ? null : rows.get(Integer.parseInt(id.trim()));
            } catch (NumberFormatException e) {
                return null;
            }
        }

        public synchronized Map<String, Object> remove(int id) {
            return rows.remove(id);
        }

        public synchronized List<Map<String, Object>> all() {
            return new ArrayList<>(rows.values());
        }

        public synchronized List<Map<String, Object>> where(Predicate<Map<String, Object>> test) {
            return rows.values().stream().filter(test).collect(Collectors.toList());
        }

        public synchronized Map<String, Object> first(Predicate<Map<String, Object>> test) {
            for (Map<String, Object> row : rows.values()) {
                if (test.test(row)) {
                    return row;
                }
            }
            return null;
        }

        public synchronized int size() {
            return rows.size();
        }
    }

    private final Map<String, Table> tables = new ConcurrentHashMap<>();
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The realtime channel (set by Realtime): routes push events to users through it. */
    public Realtime realtime;

    public Table table(String name) {
        return tables.computeIfAbsent(name, n -> new Table());
    }

    public static Store seeded() throws IOException {
        Store store = new Store();
        Path dir = Paths.get(System.getProperty("server.seed", "stubs/server/seed"));
        try (DirectoryStream<Path> seeds = Files.newDirectoryStream(dir, "*.json")) {
            List<Path> sorted = new ArrayList<>();
            seeds.forEach(sorted::add);
            sorted.sort(null);
            for (Path seed : sorted) {
                try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
                    Map<String, List<Map<String, Object>>> data = Router.GSON.fromJson(reader,
                            new TypeToken<Map<String, List<Map<String, Object>>>>() {
                            }.getType());
                    data.forEach((name, rows) -> rows.forEach(row -> store.table(name).insert(normalize(row))));
                }
            }
        }
        return store;
    }

    /** Gson reads every JSON number as a double; whole numbers become ints again. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> normalize(Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>();
        row.forEach((k, v) -> out.put(k, normalizeValue(v)));
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Object normalizeValue(Object v) {
        if (v instanceof Double && ((Double) v) == Math.rint((Double) v)) {
            return ((Double) v).intValue();
        } else if (v instanceof Map) {
            return normalize((Map<String, Object>) v);
        } else if (v instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<Object>) v) {
                list.add(normalizeValue(item));
            }
            return list;
        }
        return v;
    }

    public static int id(Map<String, Object> row) {
        Object id = row.get("id");
        return id instanceof Number ? ((Number) id).intValue() : Integer.parseInt(String.valueOf(id));
    }

    /** Makes a new login token for the user. */
    public String login(int userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    public void logout(String token) {
        tokens.remove(token);
    }

    public Map<String, Object> userByToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : table("users").get(id);
    }

    /** Keeps a file and returns the name it is served under (GET /files/{name}). */
    public String saveFile(String filename, byte[] bytes) {
        String ext = filename != null && filename.contains(".") ? filename.substring(filename.lastIndexOf('.')) : "";
        String name = UUID.randomUUID().toString().replace("-", "") + ext;
        files.put(name, bytes);
        return name;
    }

    public void putFile(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    public byte[] file(String name) {
        return files.get(name);
    }
}
