package backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Likes (POST /app/posts/{id}/likes, form likes=1 to like, 0 to take it back; with comments_id,
 * not empty and not "0", the like goes to that comment or reply of the post instead). The
 * viewer's id is added to or taken from the record's liked_by; the answer holds the new state
 * (like 0|1, likes as a numeric string).
 */
public class LikeRoutes {
    static void register(Router router, Store store) {
        router.post("/app/posts/{id}/likes", req -> {
            int me = req.userId();
            String commentId = req.param("comments_id", "0");
            Map<String, Object> post = store.table("posts").get(req.path("id"));
            Map<String, Object> target = "0".equals(commentId) ? post : store.table("comments").get(commentId);
            if (post == null || target == null || target != post && Users.num(target.get("post_id")) != Store.id(post)) {
                return Router.Reply.fail(404, "0".equals(commentId) ? PostDetailRoutes.NO_POST : "评论不存在或已删除");
            }
            List<Integer> likedBy = Posts.likedBy(target);
            boolean like = Users.num(req.param("likes")) == 1;
            if (like && !likedBy.contains(me)) {
                likedBy.add(me);
            } else if (!like) {
                likedBy.remove(Integer.valueOf(me));
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("like", like ? 1 : 0);
            out.put("likes", String.valueOf(likedBy.size()));
            return Router.Reply.ok(out);
        });
    }
}
