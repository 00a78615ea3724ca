package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Finding users by nickname (GET /app/api/user?nickname=X), as the @-mention picker
 * (FriendSearchPopup) does: every user whose nickname contains the text, in the short form.
 */
public class UserSearchRoutes {
    static void register(Router router, Store store) {
        router.get("/app/api/user", req -> {
            req.user();
            String nickname = req.param("nickname", "");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> user : store.table("users").where(u -> String.valueOf(u.get("nickname")).contains(nickname))) {
                found.add(Users.brief(store, user));
            }
            return Router.Reply.ok(found);
        });
    }
}
