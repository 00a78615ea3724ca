package backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Logging in (LoginApi): SMS codes (GET /app/auth/sms keeps the 4-digit code sent to a phone in
 * "sms", the only code the next login or reset of that phone accepts), log in by code or password
 * (POST /app/auth/login; an unknown phone logging in by code is registered), WeChat
 * (POST /app/auth/wx) and password reset (POST /app/auth/forget); the school search is ProfileRoutes'.
 * WeChat: the real server asks WeChat which account an auth code belongs to; here the code names
 * the account (kept as the user's "wx_openid"). An account no user has bound yet answers 250 with
 * a one-time token in msg (kept in "wx_binds"), which the code login sends back as wx_app to bind
 * the account to that phone.
 */
public class LoginRoutes {
    static void register(Router router, Store store) {
        router.get("/app/auth/sms", req -> {
            String phone = req.param("username", "");
            String code = String.format("%04d", ThreadLocalRandom.current().nextInt(10000));
            Map<String, Object> sent = store.table("sms").first(s -> phone.equals(s.get("username")));
            if (sent == null) {
                sent = store.table("sms").insert(new LinkedHashMap<>(Map.of("username", phone)));
            }
            sent.put("code", code);
            return Router.Reply.ok();
        });
        router.post("/app/auth/login", req -> {
            String phone = req.param("username", "");
            Map<String, Object> user = store.table("users").first(u -> phone.equals(u.get("username")));
            if (req.param("sms") == null) {
                if (user == null || !req.param("password", "").equals(user.get("password"))) {
                    return Router.Reply.fail(400, "账号或密码错误");
                }
                return Router.Reply.ok(login(store, user));
            }
            if (!takeCode(store, phone, req.param("sms"))) {
                return Router.Reply.fail(400, "验证码错误");
            }
            if (user == null) {
                user = store.table("users").insert(newUser(phone));
            }
            Map<String, Object> bind = store.table("wx_binds").first(b -> b.get("token").equals(req.param("wx_app")));
            if (bind != null) {
                user.put("wx_openid", bind.get("openid"));
                store.table("wx_binds").remove(Store.id(bind));
            }
            return Router.Reply.ok(login(store, user));
        });
        router.post("/app/auth/wx", req -> {
            String openid = req.param("code", "");
            if (openid.isEmpty()) {
                return Router.Reply.fail(400, "微信授权失败");
            }
            Map<String, Object> user = store.table("users").first(u -> openid.equals(u.get("wx_openid")));
            if (user == null) {
                String token = UUID.randomUUID().toString().replace("-", "");
                store.table("wx_binds").insert(new LinkedHashMap<>(Map.of("token", token, "openid", openid)));
                return Router.Reply.fail(250, token);
            }
            return Router.Reply.ok(login(store, user));
        });
        router.post("/app/auth/forget", req -> {
            String phone = req.param("username", "");
            Map<String, Object> user = store.table("users").first(u -> phone.equals(u.get("username")));
            if (!takeCode(store, phone, req.param("sms"))) {
                return Router.Reply.fail(400, "验证码错误");
            }
            if (user == null) {
                return Router.Reply.fail(400, "该手机号未注册");
            }
            user.put("password", req.param("password"));
            return Router.Reply.ok();
        });
    }

    /** True when this is the code last sent to the phone; a code is accepted once. */
    static boolean takeCode(Store store, String phone, String code) {
        Map<String, Object> sent = store.table("sms").first(s -> phone.equals(s.get("username")));
        if (sent == null || !sent.get("code").equals(code)) {
            return false;
        }
        store.table("sms").remove(Store.id(sent));
        return true;
    }

    /** The login answer: a new token, the user, and whether the profile still lacks sex, birthday or school. */
    private static Map<String, Object> login(Store store, Map<String, Object> user) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("token", store.login(Store.id(user)));
        out.put("user", Users.full(store, user));
        out.put("perfect_information", user.get("school_id") == null || user.get("birth_at") == null
                || user.get("sex") == null || "0".equals(user.get("sex")));
        return out;
    }

    /** A phone seen for the first time: an account with no profile yet. */
    private static Map<String, Object> newUser(String phone) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("username", phone);
        user.put("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        user.put("sex", "0");
        user.put("tag", new java.util.ArrayList<>());
        user.put("level", "1");
        user.put("experience", "0");
        user.put("next_experience", "200");
        user.put("coin", 0);
        user.put("wallet", "0.00");
        return user;
    }
}
