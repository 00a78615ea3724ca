package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The logged-in user's own profile: GET /app/user reads it, POST /app/user (multipart, one or
 * more fields) changes it; files (avatar, greeting voice and photos) are stored and their URLs
 * kept.
 */
public class UserRoutes {
    private static final String[] TEXT_FIELDS = {"nickname", "desc", "sex", "birth_at", "greet_text"};

    static void register(Router router, Store store) {
        router.get("/app/user", req -> Router.Reply.ok(Users.full(store, req.user())));
        router.post("/app/user", req -> {
            Map<String, Object> user = req.user();
            for (String field : TEXT_FIELDS) {
                if (req.param(field) != null) {
                    user.put(field, req.param(field));
                }
            }
            if (req.param("school_id") != null) {
                // the first school is free; each change after it uses up one of those left
                if (user.get("school_id") != null) {
                    int left = ProfileRoutes.schoolChangesLeft(user);
                    if (left <= 0) {
                        return Router.Reply.fail(400, "学校修改次数已用完");
                    }
                    user.put("school_changes_left", left - 1);
                }
                user.put("school_id", Users.num(req.param("school_id")));
            }
            for (Map.Entry<String, Req.Upload> file : req.files.entrySet()) {
                String url = req.fileUrl(store.saveFile(file.getValue().filename, file.getValue().bytes));
                String name = file.getKey();
                if (name.startsWith("greet_photo")) {
                    List<Object> photos = new ArrayList<>(Posts.list(user.get("greet_photo")));
                    int index = Users.num(name.substring("greet_photo".length())) - 1;
                    while (photos.size() <= index) {
                        photos.add(null);
                    }
                    photos.set(Math.max(index, 0), url);
                    user.put("greet_photo", photos);
                } else {
                    user.put(name, url);
                }
            }
            return Router.Reply.ok(Users.full(store, user));
        });
    }
}
