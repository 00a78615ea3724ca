package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Posts (circles) as the app reads them (CircleListData / CircleDetailData rows). A post record in
 * "posts": {id, user_id, text, created_at "yyyy-MM-dd HH:mm:ss", address, longitude, latitude,
 * anonymous 0|1, topic_id, club_ids [..], at [user ids], picture [{picture_url, type, thumbnail}],
 * liked_by [user ids], school_id, league 0|1 (synced to the union)}; comments are records in
 * "comments" with post_id. An anonymous post names its author (user_id) to the author alone.
 */
public class Posts {
    /** The post as the viewer sees it. */
    public static Map<String, Object> json(Store store, Map<String, Object> post, int viewerId) {
        int id = Store.id(post);
        boolean anonymous = Users.num(post.get("anonymous")) == 1;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", String.valueOf(id));
        out.put("user_id", anonymous && Users.num(post.get("user_id")) != viewerId ? "0" : String.valueOf(post.get("user_id")));
        out.put("text", post.get("text"));
        out.put("created_at", post.get("created_at"));
        out.put("time", post.get("created_at"));
        out.put("address", post.get("address"));
        out.put("longitude", post.getOrDefault("longitude", 0));
        out.put("latitude", post.getOrDefault("latitude", 0));
        out.put("anonymous", anonymous ? 1 : 0);
        List<Integer> likedBy = likedBy(post);
        out.put("likes", String.valueOf(likedBy.size()));
        out.put("like", likedBy.contains(viewerId) ? 1 : 0);
        out.put("comments", String.valueOf(store.table("comments").where(c -> Users.num(c.get("post_id")) == id).size()));
        Map<String, Object> author = store.table("users").get(Users.num(post.get("user_id")));
        if (anonymous || author == null) {
            Map<String, Object> nobody = new LinkedHashMap<>();
            nobody.put("id", "0");
            nobody.put("nickname", "匿名用户");
            nobody.put("avatar_url", null);
            out.put("user", nobody);
        } else {
            out.put("user", Users.brief(store, author));
        }
        Map<String, Object> school = store.table("schools").get(Users.num(post.get("school_id")));
        out.put("school", school == null ? null : Collections.singletonMap("school_name", school.get("school_name")));
        Map<String, Object> topic = store.table("topics").get(Users.num(post.get("topic_id")));
        if (topic != null) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("id", String.valueOf(Store.id(topic)));
            t.put("topic", topic.get("topic"));
            out.put("topic", t);
        }
        List<Map<String, Object>> clubs = new ArrayList<>();
        for (Object clubId : list(post.get("club_ids"))) {
            Map<String, Object> club = store.table("clubs").get(Users.num(clubId));
            if (club != null) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("id", String.valueOf(Store.id(club)));
                c.put("name", club.get("name"));
                c.put("logo", club.get("logo"));
                clubs.add(c);
            }
        }
        out.put("clublist", clubs);
        if (Users.num(post.get("as_club")) == 1 && !clubs.isEmpty()) {
            out.put("club", clubs.get(0));
        }
        out.put("at", mentioned(store, post.get("at")));
        out.put("picture", post.getOrDefault("picture", new ArrayList<>()));
        return out;
    }

    /** The users named by a list of ids (a post's or a comment's "at"): [{id, nickname}]. */
    public static List<Map<String, Object>> mentioned(Store store, Object userIds) {
        List<Map<String, Object>> at = new ArrayList<>();
        for (Object userId : list(userIds)) {
            Map<String, Object> user = store.table("users").get(Users.num(userId));
            if (user != null) {
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("id", String.valueOf(Store.id(user)));
                a.put("nickname", user.get("nickname"));
                at.add(a);
            }
        }
        return at;
    }

    @SuppressWarnings("unchecked")
    public static List<Integer> likedBy(Map<String, Object> post) {
        List<Integer> ids = new ArrayList<>();
        for (Object o : list(post.get("liked_by"))) {
            ids.add(Users.num(o));
        }
        post.put("liked_by", ids);
        return ids;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object value) {
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }
}
