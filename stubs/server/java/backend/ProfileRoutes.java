package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The "me" tab and profiles: a user's page (GET /app/user/{id}), fans, the blacklist, logging out,
 * school changes left, tags, the coupon popup, a user's pictures by month, invitations, the task
 * centre, feedback, the distributor and business applications. (Follows and a user's clubs are
 * ReleaseRoutes', following and removing a fan ChatRoutes', blocking PostDetailRoutes', a user's
 * posts CircleRoutes', the activity banners CircleRoutes'.) Tables (besides users, posts,
 * clubs, follows): blocks {user_id, target_id, type "1" posts | "2" messages}; tag_groups {id,
 * title, icon}; tags {id, group_id, name}; popups {user_id, type}: a popup still to be shown;
 * invitations {user_id, invitee_id, created_at}; tasks {id, group 1 personal | 2 association,
 * type, title, content, url, reward}; task_progress {user_id, task_id, claimed}: a finished task;
 * signins {user_id, date}; feedback; staff and shops (the applications).
 */
public class ProfileRoutes {
    private static final int PAGE_SIZE = 20;
    private static final int MAX_TAGS = 7;
    /** School changes a user has until the "school_changes_left" field says otherwise. */
    public static final int SCHOOL_CHANGES = 2;
    private static final int INVITE_REWARD = 10;
    private static final int SIGN_IN_REWARD = 10;
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    static void register(Router router, Store store) {
        registerProfile(router, store);
        registerFollows(router, store);
        registerTabs(router, store);
        registerServices(router, store);
    }

    private static void registerProfile(Router router, Store store) {
        router.post("/app/user/logout", req -> {
            req.user();
            store.logout(req.token());
            return Router.Reply.ok();
        });
        router.get("/app/user/school", req -> Router.Reply.ok(schoolChangesLeft(req.user())));
        router.get("/app/user/popup", req -> {
            int userId = req.userId();
            String type = req.param("type", "");
            Map<String, Object> popup = store.table("popups").first(p -> Users.num(p.get("user_id")) == userId
                    && type.equals(String.valueOf(p.get("type"))));
            if (popup != null) {
                store.table("popups").remove(Store.id(popup));
            }
            return Router.Reply.ok(popup != null);
        });
        router.get("/app/api/tag", req -> {
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> group : store.table("tag_groups").all()) {
                List<Map<String, Object>> tags = new ArrayList<>();
                for (Map<String, Object> tag : store.table("tags").where(t -> Users.num(t.get("group_id")) == Store.id(group))) {
                    tags.add(tag(tag));
                }
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("title", group.get("title"));
                out.put("icon", group.get("icon"));
                out.put("data", tags);
                groups.add(out);
            }
            return Router.Reply.ok(groups);
        });
        router.post("/app/user/tag", req -> {
            Map<String, Object> user = req.user();
            List<String> ids = req.params("tag");
            if (ids.size() > MAX_TAGS) {
                return Router.Reply.fail(400, "最多选择" + MAX_TAGS + "个标签");
            }
            List<Map<String, Object>> tags = new ArrayList<>();
            for (String id : ids) {
                Map<String, Object> tag = store.table("tags").get(id);
                if (tag == null) {
                    return Router.Reply.fail(400, "标签不存在");
                }
                tags.add(tag(tag));
            }
            user.put("tag", tags);
            return Router.Reply.ok();
        });
        router.get("/app/user/{id:\\d+}", req -> {
            int viewerId = req.userId();
            Map<String, Object> user = store.table("users").get(req.path("id"));
            if (user == null) {
                return Router.Reply.fail(404, "用户不存在");
            }
            int id = Store.id(user);
            Map<String, Object> full = Users.full(store, user);
            Map<String, Object> out = new LinkedHashMap<>();
            for (String key : new String[]{"id", "nickname", "avatar_url", "desc", "school", "follows", "fans", "level"}) {
                out.put(key, full.get(key));
            }
            out.put("sex", user.get("sex") == null ? "0" : String.valueOf(user.get("sex")));
            out.put("tag", Posts.list(user.get("tag")));
            out.put("follow", Users.follows(store, viewerId, id) ? "1" : "0");
            return Router.Reply.ok(out);
        });
    }

    private static void registerFollows(Router router, Store store) {
        router.get("/app/user/{id:\\d+}/fans", req -> Router.Reply.ok(
                userList(store, Users.fansOf(store, req.pathInt("id")), req.userId(), req.intParam("page", 1))));
        router.get("/app/user/blacklist", req -> {
            int userId = req.userId();
            String type = req.param("type", "1");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> block : store.table("blocks").where(b -> Users.num(b.get("user_id")) == userId
                    && type.equals(String.valueOf(b.get("type"))))) {
                Map<String, Object> user = store.table("users").get(Users.num(block.get("target_id")));
                if (user != null) {
                    Map<String, Object> brief = Users.brief(store, user);
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("school", brief.remove("school"));
                    row.put("user", brief);
                    rows.add(row);
                }
            }
            return Router.Reply.ok(inner(page(rows, req.intParam("page", 1), PAGE_SIZE)));
        });
    }

    /** The tabs of a profile: pictures by month (its posts are CircleRoutes' type 4, its clubs ReleaseRoutes'). */
    private static void registerTabs(Router router, Store store) {
        router.get("/app/user/{id:\\d+}/picture", req -> {
            List<Map<String, Object>> pictures = new ArrayList<>();
            List<String> months = new ArrayList<>();
            for (Map<String, Object> post : postsOf(store, req.pathInt("id"), req.userId())) {
                for (Object p : Posts.list(post.get("picture"))) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> picture = (Map<String, Object>) p;
                    Map<String, Object> out = new LinkedHashMap<>();
                    out.put("picture_url", picture.get("picture_url"));
                    out.put("type", String.valueOf(picture.getOrDefault("type", "1")));
                    pictures.add(out);
                    months.add(String.valueOf(post.get("created_at")).substring(0, 7));
                }
            }
            int from = Math.min(pictures.size(), (Math.max(req.intParam("page", 1), 1) - 1) * PAGE_SIZE);
            int to = Math.min(pictures.size(), from + PAGE_SIZE);
            Map<String, List<Object>> byMonth = new LinkedHashMap<>();
            for (int i = from; i < to; i++) {
                byMonth.computeIfAbsent(months.get(i), m -> new ArrayList<>()).add(pictures.get(i));
            }
            return Router.Reply.ok(byMonth);
        });
    }

    private static void registerServices(Router router, Store store) {
        router.get("/app/user/invitation", req -> {
            Map<String, Object> user = req.user();
            int userId = Store.id(user);
            List<Map<String, Object>> invited = new ArrayList<>();
            for (Map<String, Object> invitation : store.table("invitations").where(i -> Users.num(i.get("user_id")) == userId)) {
                Map<String, Object> invitee = store.table("users").get(Users.num(invitation.get("invitee_id")));
                if (invitee != null) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("nickname", invitee.get("nickname"));
                    row.put("avatar_url", invitee.get("avatar_url"));
                    row.put("created_at", invitation.get("created_at"));
                    invited.add(row);
                }
            }
            String url = "http://" + req.host + "/invite?code=" + user.get("username");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("num", String.valueOf(invited.size()));
            out.put("reward", String.valueOf(invited.size() * INVITE_REWARD));
            out.put("url", url);
            out.put("qr", "data:image/png;base64," + Base64.getEncoder().encodeToString(codeImage(url)));
            out.put("user_list", page(invited, req.intParam("page", 1), PAGE_SIZE));
            return Router.Reply.ok(out);
        });
        router.get("/app/task", req -> {
            int userId = req.userId();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("signinContinuity", signInStreak(store, userId));
            out.put("signin", signedIn(store, userId, LocalDate.now()));
            List<Map<String, Object>> groups = new ArrayList<>();
            for (int group = 1; group <= 2; group++) {
                List<Map<String, Object>> tasks = new ArrayList<>();
                for (Map<String, Object> task : tasksOf(store, group)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("title", task.get("title"));
                    row.put("content", task.get("content"));
                    row.put("url", task.get("url"));
                    row.put("submit", submit(store, userId, task));
                    row.put("type", Users.num(task.get("type")));
                    tasks.add(row);
                }
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("id", group);
                g.put("data", tasks);
                groups.add(g);
            }
            out.put("tasks", groups);
            return Router.Reply.ok(out);
        });
        // type: the task's type within its group (id): signs in or claims a finished task's reward
        router.post("/app/task", req -> {
            Map<String, Object> user = req.user();
            int userId = Store.id(user);
            int group = req.intParam("id", 0);
            int type = req.intParam("type", -1);
            Map<String, Object> task = null;
            for (Map<String, Object> t : tasksOf(store, group)) {
                if (Users.num(t.get("type")) == type) {
                    task = t;
                }
            }
            if (task == null) {
                return Router.Reply.fail(404, "任务不存在");
            }
            if (isSignIn(task)) {
                if (signedIn(store, userId, LocalDate.now())) {
                    return Router.Reply.fail(400, "今天已经签到过了");
                }
                Map<String, Object> signIn = new LinkedHashMap<>();
                signIn.put("user_id", userId);
                signIn.put("date", LocalDate.now().toString());
                store.table("signins").insert(signIn);
            } else {
                Map<String, Object> progress = progressOf(store, userId, task);
                if (progress == null) {
                    return Router.Reply.fail(400, "任务还没有完成");
                }
                if (Users.num(progress.get("claimed")) == 1) {
                    return Router.Reply.fail(400, "奖励已经领取过了");
                }
                progress.put("claimed", 1);
            }
            int reward = isSignIn(task) ? SIGN_IN_REWARD : Users.num(task.get("reward"));
            user.put("experience", String.valueOf(Users.num(user.get("experience")) + reward));
            return Router.Reply.ok("经验+" + reward);
        });
        router.post("/app/system/", req -> {
            String text = req.param("text", "").trim();
            if (text.isEmpty()) {
                return Router.Reply.fail(400, "请填写反馈内容");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", req.userId());
            row.put("text", text);
            row.put("phone", req.param("phone"));
            row.put("created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern(TIME)));
            store.table("feedback").insert(row);
            return Router.Reply.ok();
        });
        registerApplications(router, store);
    }

    /** Becoming a distributor (staff: first the form, then the photos) or a business (shop). */
    private static void registerApplications(Router router, Store store) {
        // the schools whose name holds the text: the profile's school search and the applications'
        Router.Handler schools = req -> {
            String name = req.param("school_name", "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> school : store.table("schools").where(s -> String.valueOf(s.get("school_name")).contains(name))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", String.valueOf(Store.id(school)));
                row.put("school_name", school.get("school_name"));
                out.add(row);
            }
            return Router.Reply.ok(out);
        };
        router.get("/app/api/school", schools);
        router.get("/app/api/school/shop", schools);
        // state: 0 nothing sent yet, 1 the form is in and the photos are due, 2 all sent
        router.get("/app/system/staff", req -> {
            Map<String, Object> staff = staffOf(store, req.userId());
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("id", staff == null ? null : String.valueOf(Store.id(staff)));
            out.put("state", staff == null ? 0 : Users.num(staff.get("state")));
            return Router.Reply.ok(out);
        });
        router.post("/app/system/staff", req -> {
            int userId = req.userId();
            if (staffOf(store, userId) != null) {
                return Router.Reply.fail(400, "已经提交过申请");
            }
            String missing = missing(req, "name", "phone_num", "school_id");
            if (missing != null) {
                return Router.Reply.fail(400, "请填写" + missing);
            }
            Map<String, Object> staff = new LinkedHashMap<>();
            staff.put("user_id", userId);
            staff.put("name", req.param("name"));
            staff.put("phone_num", req.param("phone_num"));
            staff.put("school_id", Users.num(req.param("school_id")));
            staff.put("state", 1);
            store.table("staff").insert(staff);
            return Router.Reply.ok();
        });
        router.post("/app/system/staff/{id}", req -> {
            Map<String, Object> staff = store.table("staff").get(req.path("id"));
            if (staff == null || Users.num(staff.get("user_id")) != req.userId()) {
                return Router.Reply.fail(404, "申请不存在");
            }
            String missing = missing(req, "class_major", "id_card");
            if (missing != null) {
                return Router.Reply.fail(400, "请填写" + missing);
            }
            for (String photo : new String[]{"front_photo", "student_card", "id_card_front", "id_card_back"}) {
                if (!req.files.containsKey(photo)) {
                    return Router.Reply.fail(400, "请上传图片");
                }
            }
            staff.put("class_major", req.param("class_major"));
            staff.put("id_card", req.param("id_card"));
            for (Map.Entry<String, Req.Upload> file : req.files.entrySet()) {
                staff.put(file.getKey(), req.fileUrl(store.saveFile(file.getValue().filename, file.getValue().bytes)));
            }
            staff.put("state", 2);
            return Router.Reply.ok();
        });
        router.post("/app/system/shop", req -> {
            String missing = missing(req, "name", "mobile", "school_id", "address");
            if (missing != null) {
                return Router.Reply.fail(400, "请填写" + missing);
            }
            Map<String, Object> shop = new LinkedHashMap<>();
            shop.put("user_id", req.userId());
            for (String field : new String[]{"name", "mobile", "address"}) {
                shop.put(field, req.param(field));
            }
            shop.put("school_id", Users.num(req.param("school_id")));
            store.table("shops").insert(shop);
            return Router.Reply.ok();
        });
    }

    /** School changes the user has left (GET /app/user/school; POST /app/user uses one up). */
    public static int schoolChangesLeft(Map<String, Object> user) {
        Object left = user.get("school_changes_left");
        return left == null ? SCHOOL_CHANGES : Users.num(left);
    }

    private static Map<String, Object> tag(Map<String, Object> tag) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", String.valueOf(Store.id(tag)));
        out.put("name", tag.get("name"));
        return out;
    }

    /** Rows of a fans or follows list as the viewer sees them: {"data":{"data":[..]}}. */
    private static Map<String, Object> userList(Store store, List<Integer> ids, int viewerId, int page) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int id : ids) {
            Map<String, Object> user = store.table("users").get(id);
            if (user != null) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("follow", Users.follows(store, viewerId, id) ? "1" : "0");
                row.put("fans", Users.follows(store, id, viewerId) ? "1" : "0");
                row.put("user", Users.brief(store, user));
                rows.add(row);
            }
        }
        return inner(page(rows, page, PAGE_SIZE));
    }

    private static Map<String, Object> inner(Object data) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", data);
        return out;
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (Math.max(page, 1) - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The user's posts, newest first; others do not see the anonymous ones. */
    private static List<Map<String, Object>> postsOf(Store store, int userId, int viewerId) {
        List<Map<String, Object>> posts = store.table("posts").where(p -> Users.num(p.get("user_id")) == userId
                && (userId == viewerId || Users.num(p.get("anonymous")) != 1));
        posts.sort(Comparator.comparingInt((Map<String, Object> p) -> Store.id(p)).reversed());
        return posts;
    }

    private static List<Map<String, Object>> tasksOf(Store store, int group) {
        return store.table("tasks").where(t -> Users.num(t.get("group")) == group);
    }

    /** Sign-in is type 0 among the personal tasks and type 1 among the association ones. */
    private static boolean isSignIn(Map<String, Object> task) {
        return Users.num(task.get("type")) == (Users.num(task.get("group")) == 1 ? 0 : 1);
    }

    private static Map<String, Object> progressOf(Store store, int userId, Map<String, Object> task) {
        return store.table("task_progress").first(p -> Users.num(p.get("user_id")) == userId
                && Users.num(p.get("task_id")) == Store.id(task));
    }

    /** -1 not done, 0 done and its reward not yet claimed, 1 claimed (sign-in: signed in today). */
    private static int submit(Store store, int userId, Map<String, Object> task) {
        if (isSignIn(task)) {
            return signedIn(store, userId, LocalDate.now()) ? 1 : -1;
        }
        Map<String, Object> progress = progressOf(store, userId, task);
        return progress == null ? -1 : Users.num(progress.get("claimed")) == 1 ? 1 : 0;
    }

    private static boolean signedIn(Store store, int userId, LocalDate day) {
        return store.table("signins").first(s -> Users.num(s.get("user_id")) == userId
                && day.toString().equals(s.get("date"))) != null;
    }

    /** Days signed in one after another up to today (or up to yesterday when not yet today). */
    private static int signInStreak(Store store, int userId) {
        LocalDate day = LocalDate.now();
        if (!signedIn(store, userId, day)) {
            day = day.minusDays(1);
        }
        int streak = 0;
        while (signedIn(store, userId, day)) {
            streak++;
            day = day.minusDays(1);
        }
        return streak;
    }

    private static Map<String, Object> staffOf(Store store, int userId) {
        return store.table("staff").first(s -> Users.num(s.get("user_id")) == userId);
    }

    /** The first of these request fields that is empty, or null. */
    private static String missing(Req req, String... fields) {
        for (String field : fields) {
            if (req.param(field, "").trim().isEmpty()) {
                return field;
            }
        }
        return null;
    }

    /**
     * The invitation's picture: a square of black and white cells taken from the text's bytes
     * (a stand-in for a QR code, which this server does not encode), as a PNG.
     */
    private static byte[] codeImage(String text) throws IOException {
        int cells = 21;
        int scale = 8;
        BufferedImage image = new BufferedImage(cells * scale, cells * scale, BufferedImage.TYPE_INT_RGB);
        byte[] bytes = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        for (int y = 0; y < cells; y++) {
            for (int x = 0; x < cells; x++) {
                int bit = y * cells + x;
                boolean black = ((bytes[(bit / 8) % bytes.length] >> (bit % 8)) & 1) == 1;
                for (int dy = 0; dy < scale; dy++) {
                    for (int dx = 0; dx < scale; dx++) {
                        image.setRGB(x * scale + dx, y * scale + dy, black ? 0x000000 : 0xFFFFFF);
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
