package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A post's detail: the post (GET /app/posts/{id}), its comments with their replies nested, paged
 * by last_id (GET /app/posts/{id}/comments), commenting and replying (POST, with parent_id and
 * at[]), deleting one's post (DELETE /app/posts/{id}) or a comment (DELETE
 * /app/posts/{comment id}/comments), blocking a user (POST /app/user/{id}/block) and reporting a
 * post or a comment (POST /app/posts/{id}/report).
 * A comment record in "comments": {post_id, user_id, text, parent_id (0, or the top-level comment
 * a reply sits under), reply_user_id (the author of the reply answered, or 0), created_at,
 * liked_by, at}. Blocks are {user_id, target_id, type ("1" posts, "2" messages)} in "blocks";
 * reports {user_id, post_id, comments_id, type [..], reason, created_at} in "reports".
 */
public class PostDetailRoutes {
    /** Top-level comments per page, newest first. */
    static final int PAGE = 10;
    static final String NO_POST = "动态不存在或已删除";

    static void register(Router router, Store store) {
        router.get("/app/posts/{id}", req -> {
            int viewer = req.userId();
            Map<String, Object> post = store.table("posts").get(req.path("id"));
            if (post == null) {
                return Router.Reply.fail(404, NO_POST);
            }
            return Router.Reply.ok(Posts.json(store, post, viewer));
        });

        router.get("/app/posts/{id}/comments", req -> {
            int viewer = req.userId();
            int postId = req.pathInt("id");
            int lastId = req.intParam("last_id", Integer.MAX_VALUE);
            List<Map<String, Object>> top = store.table("comments").where(c -> Users.num(c.get("post_id")) == postId
                    && Users.num(c.get("parent_id")) == 0 && Store.id(c) < lastId);
            top.sort(Comparator.comparingInt(c -> -Store.id(c)));
            List<Map<String, Object>> page = new ArrayList<>();
            for (Map<String, Object> comment : top.subList(0, Math.min(PAGE, top.size()))) {
                int commentId = Store.id(comment);
                Map<String, Object> out = comment(store, comment, viewer);
                List<Map<String, Object>> replies = new ArrayList<>();
                for (Map<String, Object> reply : store.table("comments").where(c -> Users.num(c.get("parent_id")) == commentId)) {
                    Map<String, Object> r = comment(store, reply, viewer);
                    Map<String, Object> replyUser = store.table("users").get(Users.num(reply.get("reply_user_id")));
                    r.put("reply_user", replyUser == null ? null : Users.brief(store, replyUser));
                    replies.add(r);
                }
                out.put("reply", replies);
                page.add(out);
            }
            return Router.Reply.ok(page);
        });

        router.post("/app/posts/{id}/comments", req -> {
            int me = req.userId();
            Map<String, Object> post = store.table("posts").get(req.path("id"));
            if (post == null) {
                return Router.Reply.fail(404, NO_POST);
            }
            int parentId = 0;
            int replyUserId = 0;
            Map<String, Object> parent = store.table("comments").get(Users.num(req.param("parent_id")));
            if (parent != null) {
                if (Users.num(parent.get("parent_id")) == 0) {
                    parentId = Store.id(parent);
                } else {
                    parentId = Users.num(parent.get("parent_id"));
                    replyUserId = Users.num(parent.get("user_id"));
                }
            }
            List<Integer> at = new ArrayList<>();
            for (String userId : req.params("at")) {
                at.add(Users.num(userId));
            }
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("post_id", Store.id(post));
            comment.put("user_id", me);
            comment.put("text", req.param("text", ""));
            comment.put("parent_id", parentId);
            comment.put("reply_user_id", replyUserId);
            comment.put("created_at", now());
            comment.put("liked_by", new ArrayList<Integer>());
            comment.put("at", at);
            store.table("comments").insert(comment);
            return Router.Reply.ok(comment(store, comment, me));
        });

        router.delete("/app/posts/{id}", req -> {
            int me = req.userId();
            Map<String, Object> post = store.table("posts").get(req.path("id"));
            if (post == null) {
                return Router.Reply.fail(404, NO_POST);
            }
            if (Users.num(post.get("user_id")) != me) {
                return Router.Reply.fail(403, "只能删除自己的动态");
            }
            int postId = Store.id(post);
            store.table("posts").remove(postId);
            for (Map<String, Object> c : store.table("comments").where(c -> Users.num(c.get("post_id")) == postId)) {
                store.table("comments").remove(Store.id(c));
            }
            return Router.Reply.ok();
        });

        // The path names the comment (CommonApi.removeComment). Its author, the post's author and,
        // for a reply, the author of the comment it sits under may delete it.
        router.delete("/app/posts/{id}/comments", req -> {
            int me = req.userId();
            Map<String, Object> comment = store.table("comments").get(req.path("id"));
            if (comment == null) {
                return Router.Reply.fail(404, "评论不存在或已删除");
            }
            Map<String, Object> post = store.table("posts").get(Users.num(comment.get("post_id")));
            Map<String, Object> parent = store.table("comments").get(Users.num(comment.get("parent_id")));
            if (Users.num(comment.get("user_id")) != me
                    && (post == null || Users.num(post.get("user_id")) != me)
                    && (parent == null || Users.num(parent.get("user_id")) != me)) {
                return Router.Reply.fail(403, "无权删除这条评论");
            }
            int commentId = Store.id(comment);
            store.table("comments").remove(commentId);
            for (Map<String, Object> reply : store.table("comments").where(c -> Users.num(c.get("parent_id")) == commentId)) {
                store.table("comments").remove(Store.id(reply));
            }
            // the app shows this message
            Map<String, Object> answer = Router.Reply.ok();
            answer.put("msg", "删除成功");
            return answer;
        });

        router.post("/app/user/{id}/block", req -> {
            int me = req.userId();
            int target = req.pathInt("id");
            String type = req.param("type", "1");
            Map<String, Object> block = store.table("blocks").first(b -> Users.num(b.get("user_id")) == me
                    && Users.num(b.get("target_id")) == target && type.equals(String.valueOf(b.get("type"))));
            if ("1".equals(req.param("state"))) {
                if (block == null) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("user_id", me);
                    row.put("target_id", target);
                    row.put("type", type);
                    store.table("blocks").insert(row);
                }
            } else if (block != null) {
                store.table("blocks").remove(Store.id(block));
            }
            return Router.Reply.ok();
        });

        router.post("/app/posts/{id}/report", req -> {
            int me = req.userId();
            Map<String, Object> post = store.table("posts").get(req.path("id"));
            if (post == null) {
                return Router.Reply.fail(404, NO_POST);
            }
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("user_id", me);
            report.put("post_id", Store.id(post));
            report.put("comments_id", Users.num(req.param("comments_id")));
            report.put("type", req.params("type"));
            report.put("reason", req.param("reason", ""));
            report.put("created_at", now());
            store.table("reports").insert(report);
            return Router.Reply.ok();
        });
    }

    /** A comment or reply as the viewer sees it (CircleDetailCommentData row, without replies). */
    static Map<String, Object> comment(Store store, Map<String, Object> comment, int viewerId) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", String.valueOf(Store.id(comment)));
        out.put("text", comment.get("text"));
        out.put("created_at", comment.get("created_at"));
        List<Integer> likedBy = Posts.likedBy(comment);
        out.put("likes", String.valueOf(likedBy.size()));
        out.put("like", likedBy.contains(viewerId) ? 1 : 0);
        Map<String, Object> author = store.table("users").get(Users.num(comment.get("user_id")));
        out.put("user", author == null ? null : Users.brief(store, author));
        out.put("at", Posts.mentioned(store, comment.get("at")));
        return out;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
