package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.LocalMessageHub;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The talk tab and text matching: the saved match filters (GET/POST /app/chat/), the matches left
 * today (GET /app/chat/num), candidates (GET /app/chat/pair) and the older one-step match
 * (POST /app/chat/text), choosing a candidate (POST /app/chat/pair), the matched users
 * (GET /app/chat/pair/list) and their cards (GET /app/chat/pair/{id}), unlocking at intimacy 100
 * (POST /app/chat/pair/{id}; once both have, both are told the chat is now a one-to-one chat) and
 * questions and answers (GET/POST /app/chat/pair/subject; the answer is written into the question's
 * message in the IM service, the in-process stand-in); the talk tab's room list is RoomRoutes'.
 *
 * <p>Tables: match_filters {user_id, chat_sex, chat_city, ari..pis}; match_uses {user_id, day,
 * used, cursor}; pairs {user_id (who chose), target_id, intimacy, unlocked: [user ids]};
 * subjects {subject, type, choice}; answers {msgkey, user_id, choice}; cities {school_id, city}.
 * A seeded greet_voice or greet_photo may be the name of a stored file; it is answered as its URL.
 */
public class TalkRoutes {
    static final int DAILY_MATCHES = 5;
    /** The twelve signs in the order of the app's star0..star11, with the day each one starts. */
    static final String[] SIGNS = {"aqu", "pis", "ari", "tau", "gem", "can", "leo", "vir", "lib", "sco", "sag", "cap"};
    static final String[] SIGN_NAMES = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    private static final int[][] SIGN_STARTS = {{1, 20}, {2, 19}, {3, 21}, {4, 20}, {5, 21}, {6, 22}, {7, 23}, {8, 23}, {9, 23}, {10, 24}, {11, 23}, {12, 22}};
    private static final int[] GREET_PHOTO_COLORS = {0xFFB199, 0x9CC9F5, 0xB5E3B0};

    static void register(Router router, Store store) {
        store.putFile("greet_22.m4a", "placeholder voice greeting\n".getBytes(StandardCharsets.UTF_8));
        for (int i = 0; i < GREET_PHOTO_COLORS.length; i++) {
            store.putFile("greet_photo" + i + ".png", square(GREET_PHOTO_COLORS[i]));
        }
        router.get("/app/chat/", req -> Router.Reply.ok(selected(store.table("match_filters").first(f -> Users.num(f.get("user_id")) == req.userId()))));
        router.post("/app/chat/", req -> {
            int me = req.userId();
            Map<String, Object> filters = filters(req);
            Map<String, Object> old = store.table("match_filters").first(f -> Users.num(f.get("user_id")) == me);
            if (old != null) {
                old.putAll(filters);
            } else {
                filters.put("user_id", me);
                store.table("match_filters").insert(filters);
            }
            return Router.Reply.ok();
        });
        router.get("/app/chat/num", req -> Router.Reply.ok(DAILY_MATCHES - Users.num(uses(store, req.userId()).get("used"))));
        router.get("/app/chat/pair", req -> {
            Map<String, Object> me = req.user();
            Map<String, Object> uses = uses(store, Store.id(me));
            if (Users.num(uses.get("used")) >= DAILY_MATCHES) {
                return Router.Reply.fail(400, "今日匹配次数已用完，明天再来吧");
            }
            Map<String, Object> filters = store.table("match_filters").first(f -> Users.num(f.get("user_id")) == Store.id(me));
            List<Map<String, Object>> found = next(store, me, filters, uses, 3);
            List<Map<String, Object>> pair = new ArrayList<>();
            for (Map<String, Object> user : found) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", String.valueOf(Store.id(user)));
                row.put("avatar_url", user.get("avatar_url"));
                row.put("greet_text", user.get("greet_text"));
                row.put("greet_voice", url(req, user.get("greet_voice")));
                row.put("introduce", user.get("desc"));
                pair.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("surplus", DAILY_MATCHES - Users.num(uses.get("used")));
            data.put("pair", pair);
            return Router.Reply.ok(data);
        });
        router.post("/app/chat/text", req -> {
            Map<String, Object> me = req.user();
            Map<String, Object> uses = uses(store, Store.id(me));
            if (Users.num(uses.get("used")) >= DAILY_MATCHES) {
                return Router.Reply.fail(400, "今日匹配次数已用完，明天再来吧");
            }
            List<Map<String, Object>> found = next(store, me, filters(req), uses, 1);
            if (found.isEmpty()) {
                return Router.Reply.fail(404, "暂时没有匹配到合适的同学");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", String.valueOf(Store.id(found.get(0))));
            data.put("nickname", found.get(0).get("nickname"));
            data.put("avatarUrl", found.get(0).get("avatar_url"));
            return Router.Reply.ok(data);
        });
        router.post("/app/chat/pair", req -> {
            int me = req.userId();
            Map<String, Object> target = store.table("users").get(req.param("user_id"));
            if (target == null || Store.id(target) == me) {
                return Router.Reply.fail(404, "用户不存在");
            }
            if (pairOf(store, me, Store.id(target)) == null) {
                Map<String, Object> pair = new LinkedHashMap<>();
                pair.put("user_id", me);
                pair.put("target_id", Store.id(target));
                pair.put("intimacy", 0);
                pair.put("unlocked", new ArrayList<>());
                store.table("pairs").insert(pair);
            }
            return Router.Reply.ok();
        });
        router.get("/app/chat/pair/list", req -> {
            int me = req.userId();
            List<String> only = req.params("user_list");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> pair : store.table("pairs").all()) {
                int other = otherOf(pair, me);
                if (other > 0 && (only.isEmpty() || only.contains(String.valueOf(other)))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", String.valueOf(other));
                    row.put("intimacy", Users.num(pair.get("intimacy")));
                    out.add(row);
                }
            }
            return Router.Reply.ok(out);
        });
        router.get("/app/chat/pair/subject", req -> {
            List<Map<String, Object>> all = store.table("subjects").all();
            int index = 0;
            for (int i = 0; i < all.size(); i++) {
                if (String.valueOf(Store.id(all.get(i))).equals(req.param("id"))) {
                    index = (i + 1) % all.size();
                }
            }
            Map<String, Object> subject = new LinkedHashMap<>(all.get(index));
            subject.put("id", String.valueOf(Store.id(subject)));
            return Router.Reply.ok(subject);
        });
        router.post("/app/chat/pair/subject", req -> {
            int me = req.userId();
            String msgkey = req.param("msgkey");
            if (store.table("answers").first(a -> msgkey.equals(a.get("msgkey")) && Users.num(a.get("user_id")) == me) != null) {
                return Router.Reply.fail(400, "已经回答过这个问题了");
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("msgkey", msgkey);
            answer.put("user_id", me);
            answer.put("choice", Users.num(req.param("choice")));
            store.table("answers").insert(answer);
            // the question's message in the IM service gets the answer, so both sides draw it
            LocalMessageHub.get().modifyCustom(msgkey, data -> {
                JsonObject message = JsonParser.parseString(data).getAsJsonObject();
                if (message.has("Q&A")) {
                    message.getAsJsonObject("Q&A").addProperty("interaction", Users.num(req.param("choice")));
                }
                return message.toString();
            });
            return Router.Reply.ok();
        });
        router.get("/app/chat/pair/{id}", req -> {
            int me = req.userId();
            Map<String, Object> user = store.table("users").get(req.path("id"));
            if (user == null) {
                return Router.Reply.fail(404, "用户不存在");
            }
            Map<String, Object> pair = pairOf(store, me, Store.id(user));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", String.valueOf(Store.id(user)));
            data.put("nickname", user.get("nickname"));
            data.put("avatar_url", user.get("avatar_url"));
            List<Object> photos = new ArrayList<>();
            for (Object photo : Posts.list(user.get("greet_photo"))) {
                photos.add(url(req, photo));
            }
            data.put("greet_photo", photos);
            data.put("constellation", SIGN_NAMES[sign(user)]);
            data.put("school", Users.school(store, user));
            data.put("tag", user.get("tag"));
            data.put("intimacy", pair == null ? 0 : Users.num(pair.get("intimacy")));
            data.put("myself_unlock", pair != null && Posts.list(pair.get("unlocked")).contains(me) ? 1 : 0);
            return Router.Reply.ok(data);
        });
        router.post("/app/chat/pair/{id}", req -> {
            int me = req.userId();
            int other = Users.num(req.path("id"));
            Map<String, Object> pair = pairOf(store, me, other);
            if (pair == null) {
                return Router.Reply.fail(404, "还没有和TA匹配");
            }
            if (Users.num(pair.get("intimacy")) < 100) {
                return Router.Reply.fail(400, "亲密度达到100才能解锁");
            }
            List<Object> unlocked = new ArrayList<>(Posts.list(pair.get("unlocked")));
            if (!unlocked.contains(me)) {
                unlocked.add(me);
                pair.put("unlocked", unlocked);
                Users.follow(store, me, other);
                // both have unlocked: the match chat becomes a one-to-one chat, at the match's intimacy
                if (understood(pair)) {
                    ChatRoutes.intimacyRow(store, me, other).put("intimacy", Users.num(pair.get("intimacy")));
                    store.realtime.understood(me, other);
                    store.realtime.understood(other, me);
                }
            }
            return Router.Reply.ok();
        });
    }

    /** The filters of a request: a JSON body (MatchRequestData) or form fields. */
    private static Map<String, Object> filters(Req req) {
        Map<String, Object> body = req.body.trim().startsWith("{")
                ? Router.GSON.fromJson(req.body, new TypeToken<Map<String, Object>>() {
                }.getType()) : new LinkedHashMap<>();
        Map<String, Object> out = new LinkedHashMap<>();
        List<String> keys = new ArrayList<>(List.of("chat_sex", "chat_city"));
        keys.addAll(List.of(SIGNS));
        for (String key : keys) {
            out.put(key, Users.num(body.containsKey(key) ? body.get(key) : req.param(key)));
        }
        return out;
    }

    /** GET /app/chat/'s form of saved filters, or null. */
    private static Map<String, Object> selected(Map<String, Object> filters) {
        if (filters == null) {
            return null;
        }
        Map<String, Object> stars = new LinkedHashMap<>();
        for (int i = 0; i < SIGNS.length; i++) {
            stars.put("star" + i, Users.num(filters.get(SIGNS[i])));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("chatSex", Users.num(filters.get("chat_sex")));
        out.put("chatCity", Users.num(filters.get("chat_city")));
        out.put("chatConstellation", stars);
        return out;
    }

    /** Today's record of matches used by the user. */
    private static Map<String, Object> uses(Store store, int userId) {
        String today = LocalDate.now().toString();
        Map<String, Object> uses = store.table("match_uses").first(u -> Users.num(u.get("user_id")) == userId && today.equals(u.get("day")));
        if (uses == null) {
            uses = new LinkedHashMap<>();
            uses.put("user_id", userId);
            uses.put("day", today);
            uses.put("used", 0);
            uses.put("cursor", 0);
            store.table("match_uses").insert(uses);
        }
        return uses;
    }

    /**
     * Up to count users who fit the filters, taken in turn from where the last match stopped; a
     * match that finds someone uses one of today's matches.
     */
    private static List<Map<String, Object>> next(Store store, Map<String, Object> me, Map<String, Object> filters,
                                                  Map<String, Object> uses, int count) {
        List<Map<String, Object>> fit = store.table("users").where(u -> fits(store, me, u, filters));
        List<Map<String, Object>> out = new ArrayList<>();
        int cursor = Users.num(uses.get("cursor"));
        for (int i = 0; i < Math.min(count, fit.size()); i++) {
            out.add(fit.get((cursor + i) % fit.size()));
        }
        if (!out.isEmpty()) {
            uses.put("cursor", cursor + out.size());
            uses.put("used", Users.num(uses.get("used")) + 1);
        }
        return out;
    }

    private static boolean fits(Store store, Map<String, Object> me, Map<String, Object> user, Map<String, Object> filters) {
        int id = Store.id(user);
        if (id == Store.id(me) || pairOf(store, Store.id(me), id) != null
                || (isEmpty(user.get("greet_text")) && isEmpty(user.get("greet_voice")))) {
            return false;
        }
        if (filters == null) {
            return true;
        }
        int sex = Users.num(filters.get("chat_sex"));
        if (sex != 0 && sex != Users.num(user.get("sex"))) {
            return false;
        }
        if (Users.num(filters.get("chat_city")) == 1) {
            String city = city(store, me);
            if (city == null || !city.equals(city(store, user))) {
                return false;
            }
        }
        boolean anySign = false;
        for (String sign : SIGNS) {
            anySign |= Users.num(filters.get(sign)) == 1;
        }
        return !anySign || Users.num(filters.get(SIGNS[sign(user)])) == 1;
    }

    private static String city(Store store, Map<String, Object> user) {
        Map<String, Object> city = store.table("cities").first(c -> Users.num(c.get("school_id")) == Users.num(user.get("school_id")));
        return city == null ? null : String.valueOf(city.get("city"));
    }

    /** The index in SIGNS of the user's sign, from birth_at (yyyy-MM-dd). */
    static int sign(Map<String, Object> user) {
        String birth = String.valueOf(user.get("birth_at"));
        if (birth.length() < 10) {
            return 0;
        }
        int month = Users.num(birth.substring(5, 7));
        int day = Users.num(birth.substring(8, 10));
        int index = SIGNS.length - 1;
        for (int i = 0; i < SIGN_STARTS.length; i++) {
            if (month > SIGN_STARTS[i][0] || (month == SIGN_STARTS[i][0] && day >= SIGN_STARTS[i][1])) {
                index = i;
            }
        }
        return index;
    }

    /** Both users of the pair have unlocked it. */
    static boolean understood(Map<String, Object> pair) {
        List<Object> unlocked = Posts.list(pair.get("unlocked"));
        return unlocked.contains(Users.num(pair.get("user_id"))) && unlocked.contains(Users.num(pair.get("target_id")));
    }

    static Map<String, Object> pairOf(Store store, int a, int b) {
        return store.table("pairs").first(p -> otherOf(p, a) == b);
    }

    /** The other user of a pair that has this user, or 0. */
    private static int otherOf(Map<String, Object> pair, int userId) {
        int from = Users.num(pair.get("user_id"));
        int to = Users.num(pair.get("target_id"));
        return from == userId ? to : to == userId ? from : 0;
    }

    /** A stored file's name as its URL; a URL (or nothing) as it is. */
    private static Object url(Req req, Object value) {
        return isEmpty(value) || String.valueOf(value).contains("://") ? value : req.fileUrl(String.valueOf(value));
    }

    /** A plain coloured square (PNG), the seeded users' greeting photos. */
    private static byte[] square(int rgb) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 96; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static boolean isEmpty(Object value) {
        return value == null || String.valueOf(value).isEmpty();
    }
}
