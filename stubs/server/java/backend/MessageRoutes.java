package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The message tab: unread counts (GET /app/message), the likes, comments and mentions the viewer
 * got (GET /app/message/posts?type=1|2|3&page=), marking a kind read (PATCH /app/message/posts),
 * club notices (GET /app/message/club?page=, GET /app/message/club/{id}) and applying to join a
 * club (PUT /app/club/{id}).
 * Likes, comments and mentions are read off the posts and comments; the keys of those the viewer
 * has seen are kept in "message_reads" {user_id, type, keys}. Notices are records in
 * "club_messages" {user_id, club_id, text, created_at, type (2 = invitation to join), state ("0"
 * open, "1" applied), read "0"|"1"}; applications in "club_applications".
 */
public class MessageRoutes {
    private static final String LIKES = "1";
    private static final String COMMENTS = "2";
    private static final String ATS = "3";
    private static final int PAGE_SIZE = 10;

    static void register(Router router, Store store) {
        router.get("/app/message", req -> {
            int me = req.userId();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("comments", unread(store, me, COMMENTS));
            data.put("likes", unread(store, me, LIKES));
            data.put("ats", unread(store, me, ATS));
            data.put("clubs", store.table("club_messages").where(m -> Users.num(m.get("user_id")) == me
                    && "0".equals(String.valueOf(m.get("read")))).size());
            return Router.Reply.ok(data);
        });
        router.get("/app/message/posts", req -> {
            List<Map<String, Object>> rows = messages(store, req.userId(), req.param("type", ""));
            List<Map<String, Object>> page = new ArrayList<>();
            for (Map<String, Object> row : page(rows, req.intParam("page", 1))) {
                Map<String, Object> out = new LinkedHashMap<>(row);
                out.remove("key");
                page.add(out);
            }
            return Router.Reply.ok(java.util.Collections.singletonMap("data", page));
        });
        // id 0 marks every message of the type read.
        router.patch("/app/message/posts", req -> {
            int me = req.userId();
            String type = req.param("type", "");
            List<Object> keys = new ArrayList<>();
            for (Map<String, Object> row : messages(store, me, type)) {
                keys.add(row.get("key"));
            }
            Map<String, Object> read = readMarks(store, me, type);
            read.put("keys", keys);
            return Router.Reply.ok(null);
        });
        router.get("/app/message/club", req -> {
            int me = req.userId();
            List<Map<String, Object>> notices = store.table("club_messages").where(m -> Users.num(m.get("user_id")) == me);
            notices.sort(Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get("created_at"))).reversed());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> m : page(notices, req.intParam("page", 1))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", String.valueOf(Store.id(m)));
                row.put("text", m.get("text"));
                row.put("created_at", m.get("created_at"));
                row.put("read", String.valueOf(m.get("read")));
                row.put("club", club(store, m));
                rows.add(row);
            }
            return Router.Reply.ok(java.util.Collections.singletonMap("data", rows));
        });
        router.get("/app/message/club/{id}", req -> {
            int me = req.userId();
            Map<String, Object> m = store.table("club_messages").get(req.path("id"));
            if (m == null || Users.num(m.get("user_id")) != me) {
                return Router.Reply.fail(404, "通知不存在");
            }
            m.put("read", "1");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("text", m.get("text"));
            data.put("created_at", m.get("created_at"));
            data.put("type", Users.num(m.get("type")));
            data.put("state", String.valueOf(m.get("state")));
            data.put("club", club(store, m));
            return Router.Reply.ok(data);
        });
        router.put("/app/club/{id}", req -> {
            int me = req.userId();
            Map<String, Object> club = store.table("clubs").get(req.path("id"));
            if (club == null) {
                return Router.Reply.fail(404, "社团不存在");
            }
            int clubId = Store.id(club);
            Map<String, Object> application = new LinkedHashMap<>();
            application.put("club_id", clubId);
            application.put("user_id", me);
            for (String field : new String[]{"state", "name", "desc", "phone", "qq", "wechat"}) {
                application.put(field, req.param(field));
            }
            store.table("club_applications").insert(application);
            for (Map<String, Object> m : store.table("club_messages").where(m -> Users.num(m.get("user_id")) == me
                    && Users.num(m.get("club_id")) == clubId)) {
                m.put("state", "1");
            }
            return Router.Reply.ok(null);
        });
    }

    /** The club as a notice shows it. */
    private static Map<String, Object> club(Store store, Map<String, Object> notice) {
        Map<String, Object> club = store.table("clubs").get(Users.num(notice.get("club_id")));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", String.valueOf(Users.num(notice.get("club_id"))));
        out.put("name", club == null ? "" : club.get("name"));
        out.put("logo", club == null ? null : club.get("logo"));
        return out;
    }

    private static <T> List<T> page(List<T> rows, int page) {
        int from = Math.max(page - 1, 0) * PAGE_SIZE;
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE));
    }

    private static int unread(Store store, int me, String type) {
        List<Object> seen = Posts.list(readMarks(store, me, type).get("keys"));
        int count = 0;
        for (Map<String, Object> row : messages(store, me, type)) {
            if (!seen.contains(row.get("key"))) {
                count++;
            }
        }
        return count;
    }

    private static Map<String, Object> readMarks(Store store, int me, String type) {
        synchronized (store) {
            Map<String, Object> read = store.table("message_reads").first(r -> Users.num(r.get("user_id")) == me
                    && type.equals(r.get("type")));
            if (read == null) {
                read = new LinkedHashMap<>();
                read.put("user_id", me);
                read.put("type", type);
                read.put("keys", new ArrayList<>());
                store.table("message_reads").insert(read);
            }
            return read;
        }
    }

    /**
     * The viewer's messages of a type, newest first: likes of their posts, comments on their posts
     * and replies to them, and posts and comments that mention them; others' only.
     */
    private static List<Map<String, Object>> messages(Store store, int me, String type) {
        List<Map<String, Object>> rows = new ArrayList<>();
        if (LIKES.equals(type)) {
            for (Map<String, Object> post : store.table("posts").where(p -> Users.num(p.get("user_id")) == me)) {
                for (int liker : Posts.likedBy(post)) {
                    if (liker != me) {
                        rows.add(row("like:" + Store.id(post) + ":" + liker, "", post.get("created_at"), store, post,
                                store.table("users").get(liker), false));
                    }
                }
            }
        } else if (COMMENTS.equals(type) || ATS.equals(type)) {
            boolean ats = ATS.equals(type);
            if (ats) {
                for (Map<String, Object> post : store.table("posts").where(p -> Users.num(p.get("user_id")) != me
                        && mentions(p, me))) {
                    rows.add(row("post:" + Store.id(post), post.get("text"), post.get("created_at"), store, post,
                            store.table("users").get(Users.num(post.get("user_id"))), Users.num(post.get("anonymous")) == 1));
                }
            }
            for (Map<String, Object> comment : store.table("comments").where(c -> Users.num(c.get("user_id")) != me)) {
                Map<String, Object> post = store.table("posts").get(Users.num(comment.get("post_id")));
                if (post == null) {
                    continue;
                }
                boolean wanted = ats ? mentions(comment, me)
                        : Users.num(post.get("user_id")) == me || Users.num(comment.get("reply_user_id")) == me;
                if (wanted) {
                    rows.add(row("comment:" + Store.id(comment), comment.get("text"), comment.get("created_at"), store,
                            post, store.table("users").get(Users.num(comment.get("user_id"))), false));
                }
            }
        }
        rows.sort(Comparator.comparing((Map<String, Object> r) -> String.valueOf(r.get("created_at"))).reversed());
        return rows;
    }

    private static boolean mentions(Map<String, Object> record, int me) {
        for (Object id : Posts.list(record.get("at"))) {
            if (Users.num(id) == me) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> row(String key, Object text, Object createdAt, Store store,
                                           Map<String, Object> post, Map<String, Object> from, boolean anonymous) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("key", key);
        row.put("text", text);
        row.put("created_at", createdAt);
        Map<String, Object> posts = new LinkedHashMap<>();
        posts.put("id", String.valueOf(Store.id(post)));
        posts.put("user_id", String.valueOf(Users.num(post.get("user_id"))));
        posts.put("text", post.get("text"));
        row.put("posts", posts);
        List<Object> pictures = Posts.list(post.get("picture"));
        row.put("posts_url", pictures.isEmpty() ? null
                : java.util.Collections.singletonMap("picture_url", ((Map<?, ?>) pictures.get(0)).get("picture_url")));
        if (anonymous || from == null) {
            Map<String, Object> nobody = new LinkedHashMap<>();
            nobody.put("id", "0");
            nobody.put("nickname", "匿名用户");
            nobody.put("avatar_url", null);
            row.put("from_user", nobody);
        } else {
            row.put("from_user", Users.brief(store, from));
        }
        return row;
    }
}
