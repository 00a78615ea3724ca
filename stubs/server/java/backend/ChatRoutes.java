package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One-to-one chat: the intimacy with a user and whether the viewer follows them (GET
 * /app/user/{id}/intimacy), following and unfollowing (POST /app/user/{id}/follows, records in
 * "follows"), the gift list with the viewer's coins (GET /app/chat/gift), and the IM service's
 * callback before each message between two users (POST /im/callback): blocks, gifts (price x count
 * coins from the sender to the receiver's wallet) and intimacy. Intimacy records in "intimacies":
 * {user_ids [a, b], intimacy}.
 */
public class ChatRoutes {
    /** A 1x1 PNG, served as every gift's picture and animation file. */
    private static final byte[] GIFT_IMAGE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
    /** What each message adds to two users' intimacy (README). */
    static final int INTIMACY_STEP = 5;
    /** The intimacy levels that the app explains; reaching one is pushed to both users. */
    private static final int[] INTIMACY_LEVELS = {20, 50, 80, 100};

    static void register(Router router, Store store) {
        for (Map<String, Object> gift : store.table("gifts").all()) {
            store.putFile("gift_" + Store.id(gift) + ".png", GIFT_IMAGE);
        }
        router.get("/app/user/{id}/intimacy", req -> {
            int me = req.userId();
            Map<String, Object> target = store.table("users").get(req.path("id"));
            if (target == null) {
                return Router.Reply.fail(404, "用户不存在");
            }
            int id = Store.id(target);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("intimacy", String.valueOf(intimacy(store, me, id)));
            data.put("follow", Users.follows(store, me, id));
            return Router.Reply.ok(data);
        });
        // follows=1 follows the user, follows=0 unfollows; removeFans=1 removes the user from the
        // viewer's fans instead.
        router.post("/app/user/{id}/follows", req -> {
            int me = req.userId();
            Map<String, Object> target = store.table("users").get(req.path("id"));
            if (target == null) {
                return Router.Reply.fail(404, "用户不存在");
            }
            int id = Store.id(target);
            if (req.intParam("removeFans", 0) == 1) {
                unfollow(store, id, me);
            } else if (req.intParam("follows", 0) == 1) {
                Users.follow(store, me, id);
            } else {
                unfollow(store, me, id);
            }
            return Router.Reply.ok(null);
        });
        router.get("/app/chat/gift", req -> {
            Map<String, Object> user = req.user();
            List<Map<String, Object>> gifts = new ArrayList<>();
            for (Map<String, Object> gift : store.table("gifts").all()) {
                String file = "gift_" + Store.id(gift) + ".png";
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("id", String.valueOf(Store.id(gift)));
                g.put("name", gift.get("name"));
                g.put("price", String.valueOf(gift.get("price")));
                g.put("staticUrl", req.fileUrl(file));
                g.put("svgaUrl", req.fileUrl(file));
                g.put("width", gift.get("width"));
                g.put("height", gift.get("height"));
                gifts.add(g);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("coin", String.valueOf(Users.num(user.get("coin"))));
            data.put("gift", gifts);
            return Router.Reply.ok(data);
        });
        // Called by the IM service (not the app) before it delivers a message between two users,
        // with the sender, the receiver and a custom message's data; an answer other than 200
        // stops the message: the receiver has blocked the sender's messages, or a gift
        // {"gift":{"id","price",..},"num":"3"} costs more than the sender has. A gift's coins
        // go to the receiver's wallet, and each message raises the two users' intimacy.
        router.post("/im/callback", req -> {
            Map<String, Object> from = store.table("users").get(req.param("from"));
            Map<String, Object> to = store.table("users").get(req.param("to"));
            if (from == null || to == null) {
                return Router.Reply.ok(null);
            }
            if (store.table("blocks").first(b -> Users.num(b.get("user_id")) == Store.id(to)
                    && Users.num(b.get("target_id")) == Store.id(from) && "2".equals(String.valueOf(b.get("type")))) != null) {
                return Router.Reply.fail(403, "对方已将你拉黑");
            }
            JsonObject data;
            try {
                data = JsonParser.parseString(req.param("data", "")).getAsJsonObject();
            } catch (RuntimeException e) {
                data = new JsonObject();
            }
            if (data.has("gift") && data.get("gift").isJsonObject()) {
                JsonObject gift = data.getAsJsonObject("gift");
                int coins = Users.num(gift.get("price").getAsString()) * Users.num(data.get("num").getAsString());
                synchronized (store) {
                    int balance = Users.num(from.get("coin"));
                    if (coins > balance) {
                        return Router.Reply.fail(501, "趣币余额不足");
                    }
                    from.put("coin", balance - coins);
                    WalletRoutes.giftReceived(store, to, coins);
                }
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("user_id", Store.id(from));
                record.put("to_user", Store.id(to));
                record.put("gift_id", Users.num(gift.get("id").getAsString()));
                record.put("num", Users.num(data.get("num").getAsString()));
                record.put("coin", coins);
                record.put("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                store.table("gift_records").insert(record);
            }
            raise(store, Store.id(from), Store.id(to));
            return Router.Reply.ok(null);
        });
    }

    /**
     * A message between a and b: the intimacy of their match (until both have unlocked it), else
     * their own, rises by INTIMACY_STEP up to 100; reaching a level that the app explains
     * (IntimacyPop) is pushed to both as code 1.
     */
    static void raise(Store store, int a, int b) {
        Map<String, Object> pair = TalkRoutes.pairOf(store, a, b);
        Map<String, Object> row = pair != null && !TalkRoutes.understood(pair) ? pair : intimacyRow(store, a, b);
        int old;
        int now;
        synchronized (store) {
            old = Users.num(row.get("intimacy"));
            now = Math.min(100, old + INTIMACY_STEP);
            row.put("intimacy", now);
        }
        for (int level : INTIMACY_LEVELS) {
            if (old < level && now >= level) {
                store.realtime.intimacy(a, b, now);
                store.realtime.intimacy(b, a, now);
            }
        }
    }

    /** The intimacy of two users (0 when they have none). */
    public static int intimacy(Store store, int a, int b) {
        return Users.num(intimacyRow(store, a, b).get("intimacy"));
    }

    /** The intimacy record of two users, made at 0 when they have none. */
    static Map<String, Object> intimacyRow(Store store, int a, int b) {
        Map<String, Object> row = store.table("intimacies").first(r -> {
            List<Object> ids = Posts.list(r.get("user_ids"));
            return ids.size() == 2 && (Users.num(ids.get(0)) == a && Users.num(ids.get(1)) == b
                    || Users.num(ids.get(0)) == b && Users.num(ids.get(1)) == a);
        });
        if (row == null) {
            row = new LinkedHashMap<>();
            row.put("user_ids", List.of(a, b));
            row.put("intimacy", 0);
            store.table("intimacies").insert(row);
        }
        return row;
    }

    private static void unfollow(Store store, int userId, int targetId) {
        for (Map<String, Object> f : store.table("follows").where(f -> Users.num(f.get("user_id")) == userId
                && Users.num(f.get("target_id")) == targetId)) {
            store.table("follows").remove(Store.id(f));
        }
    }
}
