package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Posting: POST /app/posts (multipart: text, topic, address/longitude/latitude, anonymous, league,
 * club_id for a post as a club, club[] and at[] as JSON arrays, photoN or video files) stores a
 * post in the form of Posts; the pickers it uses: topics (GET /app/posts/topic, hot or searched;
 * a new topic is made by the first post that names it), the user's clubs (GET
 * /app/user/{id}/club?posts=0 all, 1 those the user runs), and the users someone follows (GET
 * /app/user/{id}/follows[?page=N]); the user search is UserSearchRoutes'.
 */
public class ReleaseRoutes {
    private static final int PAGE_SIZE = 20;
    /** A club's position for its admins and for its other members (the club picker lists below 3). */
    private static final int POSITION_ADMIN = 1;
    private static final int POSITION_MEMBER = 3;

    static void register(Router router, Store store) {
        router.post("/app/posts", req -> {
            Map<String, Object> user = req.user();
            int userId = Store.id(user);
            String text = req.param("text", "");
            if (text.trim().isEmpty() && req.files.isEmpty()) {
                return Router.Reply.fail(400, "内容不能为空");
            }
            List<Integer> clubIds = new ArrayList<>();
            boolean asClub = req.param("club_id") != null;
            if (asClub) {
                Map<String, Object> club = store.table("clubs").get(req.param("club_id"));
                if (club == null || !ids(club.get("admin_ids")).contains(userId)) {
                    return Router.Reply.fail(403, "只有社团管理员可以以社团身份发布");
                }
                clubIds.add(Store.id(club));
            } else {
                for (String clubId : req.params("club")) {
                    Map<String, Object> club = store.table("clubs").get(clubId);
                    if (club == null || !ids(club.get("member_ids")).contains(userId)) {
                        return Router.Reply.fail(403, "只能发布到已加入的社团");
                    }
                    clubIds.add(Store.id(club));
                }
                if (clubIds.size() > 3) {
                    return Router.Reply.fail(400, "最多选择3个社团");
                }
            }
            List<Integer> at = new ArrayList<>();
            for (String id : req.params("at")) {
                if (store.table("users").get(id) != null) {
                    at.add(Users.num(id));
                }
            }
            Map<String, Object> post = new LinkedHashMap<>();
            post.put("user_id", userId);
            post.put("text", text);
            post.put("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            post.put("address", req.param("address", ""));
            post.put("longitude", number(req.param("longitude")));
            post.put("latitude", number(req.param("latitude")));
            post.put("anonymous", asClub ? 0 : Users.num(req.param("anonymous")));
            post.put("topic_id", topicId(store, req.param("topic")));
            post.put("club_ids", clubIds);
            post.put("as_club", asClub ? 1 : 0);
            post.put("at", at);
            post.put("picture", pictures(store, req));
            post.put("liked_by", new ArrayList<Integer>());
            post.put("school_id", Users.num(user.get("school_id")));
            post.put("league", Users.num(req.param("league")));
            store.table("posts").insert(post);
            return Router.Reply.ok(Posts.json(store, post, userId));
        });

        router.get("/app/posts/topic", req -> {
            String search = req.param("topic", "");
            List<Map<String, Object>> topics = store.table("topics").where(t -> String.valueOf(t.get("topic")).contains(search));
            topics.sort((a, b) -> Users.num(b.get("hot")) - Users.num(a.get("hot")));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> topic : topics) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("id", String.valueOf(Store.id(topic)));
                t.put("topic", topic.get("topic"));
                out.add(t);
            }
            return Router.Reply.ok(out);
        });

        router.get("/app/user/{id}/club", req -> {
            req.user();
            int userId = Users.num(req.path("id"));
            boolean adminOnly = req.intParam("posts", 0) == 1;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> club : store.table("clubs").all()) {
                boolean admin = ids(club.get("admin_ids")).contains(userId);
                if (adminOnly ? !admin : !admin && !ids(club.get("member_ids")).contains(userId)) {
                    continue;
                }
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("id", Store.id(club));
                c.put("name", club.get("name"));
                c.put("logo", club.get("logo"));
                c.put("desc", club.get("desc"));
                c.put("number", ids(club.get("member_ids")).size());
                c.put("position", admin ? POSITION_ADMIN : POSITION_MEMBER);
                out.add(c);
            }
            return Router.Reply.ok(out);
        });

        router.get("/app/user/{id}/follows", req -> {
            int viewerId = req.userId();
            List<Integer> follows = Users.followsOf(store, Users.num(req.path("id")));
            int page = req.intParam("page", 0);
            if (page > 0) {
                int from = Math.min((page - 1) * PAGE_SIZE, follows.size());
                follows = follows.subList(from, Math.min(from + PAGE_SIZE, follows.size()));
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int targetId : follows) {
                Map<String, Object> target = store.table("users").get(targetId);
                if (target == null) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("follow", Users.follows(store, viewerId, targetId) ? "1" : "0");
                row.put("fans", Users.follows(store, targetId, viewerId) ? "1" : "0");
                row.put("user", Users.brief(store, target));
                rows.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", rows);
            return Router.Reply.ok(data);
        });
    }

    /** The id of the topic with this name, made when no topic has it yet; 0 for none. */
    private static int topicId(Store store, String name) {
        if (name == null || name.trim().isEmpty()) {
            return 0;
        }
        Map<String, Object> topic = store.table("topics").first(t -> name.equals(t.get("topic")));
        if (topic == null) {
            topic = new LinkedHashMap<>();
            topic.put("topic", name);
            topic.put("hot", 0);
            store.table("topics").insert(topic);
        }
        topic.put("hot", Users.num(topic.get("hot")) + 1);
        return Store.id(topic);
    }

    /** The uploaded photo1..photoN in order (type "1"), or the video (type "2"), stored and served. */
    private static List<Map<String, Object>> pictures(Store store, Req req) {
        Map<Integer, Req.Upload> photos = new TreeMap<>();
        for (Map.Entry<String, Req.Upload> file : req.files.entrySet()) {
            if (file.getKey().startsWith("photo")) {
                photos.put(Users.num(file.getKey().substring("photo".length())), file.getValue());
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Req.Upload photo : photos.values()) {
            out.add(picture(store, req, photo, "1"));
        }
        if (req.files.containsKey("video")) {
            out.add(picture(store, req, req.files.get("video"), "2"));
        }
        return out;
    }

    private static Map<String, Object> picture(Store store, Req req, Req.Upload upload, String type) {
        String url = req.fileUrl(store.saveFile(upload.filename, upload.bytes));
        Map<String, Object> picture = new LinkedHashMap<>();
        picture.put("picture_url", url);
        picture.put("type", type);
        picture.put("thumbnail", url);
        return picture;
    }

    private static List<Integer> ids(Object value) {
        List<Integer> ids = new ArrayList<>();
        for (Object o : Posts.list(value)) {
            ids.add(Users.num(o));
        }
        return ids;
    }

    private static double number(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
