package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Users as the app reads them: the full user (USER: GET /app/user, login answers) and the short
 * form inside posts, comments and lists. Follows are records {user_id, target_id} in "follows".
 */
public class Users {
    /** The full user, as the app stores it after logging in. */
    public static Map<String, Object> full(Store store, Map<String, Object> user) {
        int id = Store.id(user);
        Map<String, Object> out = new LinkedHashMap<>(user);
        out.remove("password");
        out.remove("school_id");
        out.put("id", String.valueOf(id));
        out.put("school", school(store, user));
        out.put("posts", String.valueOf(store.table("posts").where(p -> id == num(p.get("user_id"))).size()));
        out.put("fans", String.valueOf(fansOf(store, id).size()));
        out.put("follows", String.valueOf(followsOf(store, id).size()));
        return out;
    }

    /** The short form: id, nickname, avatar and school. */
    public static Map<String, Object> brief(Store store, Map<String, Object> user) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", String.valueOf(Store.id(user)));
        out.put("nickname", user.get("nickname"));
        out.put("avatar_url", user.get("avatar_url"));
        out.put("sex", user.get("sex"));
        out.put("school", school(store, user));
        return out;
    }

    public static Map<String, Object> school(Store store, Map<String, Object> user) {
        Object schoolId = user.get("school_id");
        Map<String, Object> school = schoolId == null ? null : store.table("schools").get(num(schoolId));
        if (school == null) {
            return null;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", String.valueOf(Store.id(school)));
        out.put("school_name", school.get("school_name"));
        return out;
    }

    /** Ids of the users this user follows. */
    public static List<Integer> followsOf(Store store, int userId) {
        List<Integer> ids = new ArrayList<>();
        for (Map<String, Object> f : store.table("follows").where(f -> num(f.get("user_id")) == userId)) {
            ids.add(num(f.get("target_id")));
        }
        return ids;
    }

    /** Ids of the users who follow this user. */
    public static List<Integer> fansOf(Store store, int userId) {
        List<Integer> ids = new ArrayList<>();
        for (Map<String, Object> f : store.table("follows").where(f -> num(f.get("target_id")) == userId)) {
            ids.add(num(f.get("user_id")));
        }
        return ids;
    }

    public static boolean follows(Store store, int userId, int targetId) {
        return followsOf(store, userId).contains(targetId);
    }

    /** Makes userId follow targetId, unless it already does. */
    public static void follow(Store store, int userId, int targetId) {
        if (!follows(store, userId, targetId)) {
            Map<String, Object> follow = new LinkedHashMap<>();
            follow.put("user_id", userId);
            follow.put("target_id", targetId);
            store.table("follows").insert(follow);
        }
    }

    /** A number kept as a number or as its text. */
    public static int num(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? 0 : Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
