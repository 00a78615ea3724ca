package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The circle feed: GET /app/posts (type 1 the people the viewer follows, 2 the union: every
 * school's posts synced to it (league 1), 3 the viewer's school, 4 one user's (user_id; the
 * anonymous ones only to their author), 5 one topic; never the posts of users the viewer blocked
 * from posts; newest first, a page of PAGE_SIZE before last_id), the banners (GET
 * /app/activity/) and the pages their links name.
 */
public class CircleRoutes {
    static final int PAGE_SIZE = 10;

    static void register(Router router, Store store) {
        router.get("/app/posts", req -> {
            Map<String, Object> viewer = req.user();
            int viewerId = Store.id(viewer);
            int schoolId = Users.num(viewer.get("school_id"));
            int topicId = Users.num(req.param("topic"));
            int authorId = Users.num(req.param("user_id"));
            List<Integer> follows = Users.followsOf(store, viewerId);
            List<Integer> blocked = new ArrayList<>();
            for (Map<String, Object> block : store.table("blocks").where(b -> Users.num(b.get("user_id")) == viewerId
                    && "1".equals(String.valueOf(b.get("type"))))) {
                blocked.add(Users.num(block.get("target_id")));
            }
            String type = req.param("type", "");
            if (type.equals("3") && schoolId == 0) {
                return Router.Reply.fail(203, "请先完善学校信息");
            }
            List<Map<String, Object>> posts = store.table("posts").where(p -> {
                if (blocked.contains(Users.num(p.get("user_id")))) {
                    return false;
                }
                switch (type) {
                    case "1":
                        return follows.contains(Users.num(p.get("user_id"))) && Users.num(p.get("anonymous")) == 0;
                    case "2":
                        return Users.num(p.get("league")) == 1;
                    case "3":
                        return Users.num(p.get("school_id")) == schoolId;
                    case "4":
                        return Users.num(p.get("user_id")) == authorId
                                && (authorId == viewerId || Users.num(p.get("anonymous")) == 0);
                    case "5":
                        return Users.num(p.get("topic_id")) == topicId;
                    default:
                        return false;
                }
            });
            Collections.reverse(posts);
            int lastId = Users.num(req.param("last_id"));
            List<Map<String, Object>> page = new ArrayList<>();
            for (Map<String, Object> post : posts) {
                if (page.size() < PAGE_SIZE && (lastId == 0 || Store.id(post) < lastId)) {
                    page.add(Posts.json(store, post, viewerId));
                }
            }
            return Router.Reply.ok(page);
        });
        router.get("/app/activity/", req -> {
            req.user();
            String type = req.param("type", "");
            List<Map<String, Object>> banners = new ArrayList<>();
            for (Map<String, Object> activity : store.table("activities").where(a -> type.equals(String.valueOf(a.get("type"))))) {
                Map<String, Object> banner = new LinkedHashMap<>();
                banner.put("activity_name", activity.get("activity_name"));
                banner.put("image_link", activity.get("image_link"));
                banner.put("deep_link", "http://" + req.host + activity.get("deep_link"));
                banners.add(banner);
            }
            return Router.Reply.ok(banners);
        });
        router.get("/pages/activity/{id}", req -> {
            Map<String, Object> activity = store.table("activities").get(req.path("id"));
            if (activity == null) {
                return Router.Reply.fail(404, "活动不存在");
            }
            return Router.Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                    + activity.get("activity_name") + "</title></head><body><h1>" + activity.get("activity_name")
                    + "</h1></body></html>");
        });
    }
}
