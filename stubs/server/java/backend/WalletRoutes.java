/*
 * Serves the wallet routes from the Store tables named in the class comment. Payment and account
 * binding are answered here, with no request to WeChat or Alipay, so the payloads carry the fields
 * the app reads but not values those services would issue.
 */
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Predicate;

/**
 * The wallet: the balances (the user's "coin" and "wallet" fields), coin packages and their
 * orders, coin and bill records, the payment password and the withdrawal accounts.
 * Tables: "recharges" {price, coin}; "orders" {user_id, recharge_id, coin, price, pay_code,
 * paid}; "coin_records" {user_id, created_at, to_user ("0" a top-up), coin}; "wallet_records"
 * {user_id, created_at, action ("1" order, "2" coin recharge, "3" gift received, "4" withdrawal),
 * money}; "wallets" {user_id, pay_password, wx, alipay, sms_checked};
 * "withdrawals" {user_id, type, account, amount, fee, actual}. SMS codes are LoginRoutes'.
 */
public class WalletRoutes {
    private static final int PAGE_SIZE = 10;

    static void register(Router router, Store store) {
        router.get("/app/user/wallet", req -> {
            Map<String, Object> user = req.user();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("coin", Users.num(user.get("coin")));
            data.put("wallet", money(user).setScale(2, RoundingMode.DOWN).toPlainString());
            return Router.Reply.ok(data);
        });

        router.get("/app/pay", req -> {
            req.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : store.table("recharges").all()) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", String.valueOf(Store.id(r)));
                item.put("price", String.valueOf(r.get("price")));
                item.put("coin", String.valueOf(r.get("coin")));
                list.add(item);
            }
            return Router.Reply.ok(list);
        });
        router.post("/app/pay", req -> {
            int userId = req.userId();
            Map<String, Object> recharge = store.table("recharges").get(req.param("recharge_id"));
            if (recharge == null) {
                return Router.Reply.fail(400, "充值项不存在");
            }
            String payCode = req.param("pay_code", "");
            if (!payCode.equals("1") && !payCode.equals("2")) {
                return Router.Reply.fail(400, "不支持的支付方式");
            }
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("user_id", userId);
            order.put("recharge_id", Store.id(recharge));
            order.put("coin", Users.num(recharge.get("coin")));
            order.put("price", String.valueOf(recharge.get("price")));
            order.put("pay_code", payCode);
            order.put("paid", false);
            int orderId = Store.id(store.table("orders").insert(order));
            if (payCode.equals("1")) {
                Map<String, Object> wx = new LinkedHashMap<>();
                wx.put("appid", "YOUR_WECHAT_APP_ID");
                wx.put("partnerid", "1900000109");
                // WeChat Pay issues the prepayid from its unified-order API. This stub makes no
                // such request and uses prepayId, which is "wx" followed by the order id.
                wx.put("prepayid", prepayId(orderId));
                wx.put("noncestr", Long.toHexString(ThreadLocalRandom.current().nextLong()));
                wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                wx.put("package", "Sign=WXPay");
                // In WeChat Pay the sign is computed over the other parameters with the merchant
                // key. Here it is the upper-case hex of the String hash of "order" plus the order
                // id, so noncestr, timestamp and prepayid have no effect on it.
                wx.put("sign", Integer.toHexString(("order" + orderId).hashCode()).toUpperCase());
                return Router.Reply.ok(wx);
            }
            // Alipay's alipay.trade.app.pay order string carries out_trade_no, total_amount and
            // subject inside a biz_content JSON and ends with a sign. This stub puts them in as
            // plain parameters and adds no sign.
            return Router.Reply.ok("app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + orderId
                    + "&total_amount=" + recharge.get("price") + "&subject=" + recharge.get("coin") + "趣币");
        });

        // coins: top-ups, and the gifts sent in chats (ChatRoutes' "gift_records")
        router.get("/app/pay/coin", req -> records(store, req, "coin", "coin",
                r -> "0".equals(String.valueOf(r.get("to_user"))), "coin_records", "gift_records"));
        router.get("/app/pay/wallet", req -> records(store, req, "wallet", "money",
                r -> "3".equals(String.valueOf(r.get("action"))), "wallet_records"));

        router.get("/app/user/pay", req -> Router.Reply.ok(wallet(store, req.userId()).get("pay_password") != null));
        router.post("/app/user/pay", req -> {
            Map<String, Object> user = req.user();
            Map<String, Object> wallet = wallet(store, Store.id(user));
            String password = req.param("password", "");
            if (!password.matches("\\d{6}")) {
                return Router.Reply.fail(400, "支付密码须为6位数字");
            }
            // a password once set is changed only after the SMS code: checked just before
            // (POST /app/user/sms) or sent along
            if (wallet.get("pay_password") != null && !Boolean.TRUE.equals(wallet.get("sms_checked"))
                    && !smsMatches(store, user, req.param("sms"))) {
                return Router.Reply.fail(400, "请先验证短信验证码");
            }
            wallet.put("pay_password", password);
            wallet.put("sms_checked", false);
            return Router.Reply.ok();
        });
        router.post("/app/user/sms", req -> {
            Map<String, Object> user = req.user();
            boolean right = smsMatches(store, user, req.param("sms"));
            wallet(store, Store.id(user)).put("sms_checked", right);
            return Router.Reply.ok(right);
        });
        router.post("/app/user/pay/check", req -> {
            Object password = wallet(store, req.userId()).get("pay_password");
            return Router.Reply.ok(password != null && password.equals(req.param("password")));
        });

        router.get("/app/pay/withdraw", req -> {
            Map<String, Object> wallet = wallet(store, req.userId());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("wx", wallet.getOrDefault("wx", ""));
            data.put("alipay", wallet.getOrDefault("alipay", ""));
            return Router.Reply.ok(data);
        });
        router.post("/app/pay/withdraw", req -> {
            Map<String, Object> user = req.user();
            Map<String, Object> wallet = wallet(store, Store.id(user));
            String type = req.param("type", "");
            String account = type.equals("1") ? (String) wallet.get("wx") : type.equals("2") ? (String) wallet.get("alipay") : null;
            if (account == null || account.isEmpty()) {
                return Router.Reply.fail(400, "请先绑定提现账号");
            }
            if (wallet.get("pay_password") == null) {
                return Router.Reply.fail(400, "请先设置支付密码");
            }
            if (!wallet.get("pay_password").equals(req.param("password"))) {
                return Router.Reply.fail(400, "支付密码错误");
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(req.param("amount", "0").trim());
            } catch (NumberFormatException e) {
                return Router.Reply.fail(400, "提现金额有误");
            }
            if (amount.compareTo(BigDecimal.TEN) < 0) {
                return Router.Reply.fail(400, "提现金额不得小于10元");
            }
            if (amount.compareTo(money(user)) > 0) {
                return Router.Reply.fail(400, "余额不足");
            }
            // the fee as the app's password popup shows it: 0.6 % rounded up, the rest rounded down
            BigDecimal fee = BigDecimal.valueOf(amount.doubleValue() * 0.006).setScale(2, RoundingMode.UP);
            BigDecimal actual = BigDecimal.valueOf(amount.doubleValue() - fee.doubleValue()).setScale(2, RoundingMode.DOWN);
            user.put("wallet", money(user).subtract(amount).setScale(2, RoundingMode.DOWN).toPlainString());
            Map<String, Object> withdrawal = new LinkedHashMap<>();
            withdrawal.put("user_id", Store.id(user));
            withdrawal.put("type", type);
            withdrawal.put("account", account);
            withdrawal.put("amount", amount.setScale(2, RoundingMode.DOWN).toPlainString());
            withdrawal.put("fee", fee.toPlainString());
            withdrawal.put("actual", actual.toPlainString());
            store.table("withdrawals").insert(withdrawal);
            record(store, "wallet_records", Store.id(user), "action", "4", "money", amount.setScale(2, RoundingMode.DOWN).toPlainString());
            return Router.Reply.ok("");
        });
        // Alipay's auth info string is signed and sent with a sign parameter. This one names
        // sign_type=RSA2 but carries no sign, and its target_id is simply the user id.
        router.get("/app/pay/ali", req -> Router.Reply.ok("apiname=com.alipay.account.auth&app_id=2021000000000000"
                + "&biz_type=openservice&product_id=APP_FAST_LOGIN&scope=kuaijie&target_id=" + req.userId()
                + "&auth_type=AUTHACCOUNT&sign_type=RSA2"));
        router.post("/app/pay/wx", req -> bind(store, req, "wx"));
        router.post("/app/pay/alipay", req -> bind(store, req, "alipay"));
    }

    /**
     * What WeChat's or Alipay's servers report when the user has paid the order: the coins are
     * added, with a coin record and a bill record.
     */
    public static void paid(Store store, int orderId) {
        Map<String, Object> order = store.table("orders").get(orderId);
        if (order == null || Boolean.TRUE.equals(order.get("paid"))) {
            return;
        }
        order.put("paid", true);
        int userId = Users.num(order.get("user_id"));
        Map<String, Object> user = store.table("users").get(userId);
        user.put("coin", Users.num(user.get("coin")) + Users.num(order.get("coin")));
        record(store, "coin_records", userId, "to_user", "0", "coin", String.valueOf(order.get("coin")));
        record(store, "wallet_records", userId, "action", "2", "money", String.valueOf(order.get("price")));
    }

    /**
     * A gift of this many coins received: the coins' price (10 coins a yuan, as they are sold) goes
     * to the user's wallet, with a bill record.
     */
    static void giftReceived(Store store, Map<String, Object> user, int coins) {
        BigDecimal money = BigDecimal.valueOf(coins, 1).setScale(2, RoundingMode.DOWN);
        user.put("wallet", money(user).add(money).setScale(2, RoundingMode.DOWN).toPlainString());
        record(store, "wallet_records", Store.id(user), "action", "3", "money", money.toPlainString());
    }

    /** The WeChat prepay id of an order. */
    public static String prepayId(int orderId) {
        return "wx" + orderId;
    }

    /** The user's wallet record (payment password, withdrawal accounts), made when missing. */
    public static Map<String, Object> wallet(Store store, int userId) {
        Map<String, Object> wallet = store.table("wallets").first(w -> Users.num(w.get("user_id")) == userId);
        if (wallet == null) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", userId);
            wallet = store.table("wallets").insert(row);
        }
        return wallet;
    }

    private static BigDecimal money(Map<String, Object> user) {
        Object wallet = user.get("wallet");
        return new BigDecimal(wallet == null ? "0" : String.valueOf(wallet));
    }

    /** The SMS code last sent to the user's phone (GET /app/auth/sms), accepted once. */
    private static boolean smsMatches(Store store, Map<String, Object> user, String code) {
        return code != null && LoginRoutes.takeCode(store, String.valueOf(user.get("username")), code);
    }

    private static void record(Store store, String table, int userId, String kindKey, String kind, String amountKey, String amount) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user_id", userId);
        row.put("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        row.put(kindKey, kind);
        row.put(amountKey, amount);
        store.table(table).insert(row);
    }

    /**
     * Binds ("1": not bound yet, code from WeChat or Alipay) or unbinds ("0") the account. The
     * account's name would come from WeChat's or Alipay's servers, which cannot be asked here: it
     * is named after the user.
     */
    private static Object bind(Store store, Req req, String key) {
        Map<String, Object> user = req.user();
        Map<String, Object> wallet = wallet(store, Store.id(user));
        if ("0".equals(req.param("type"))) {
            wallet.put(key, "");
            return Router.Reply.ok();
        }
        String code = req.param("code", "");
        if (code.isEmpty() || code.equals("0")) {
            return Router.Reply.fail(400, "授权失败");
        }
        wallet.put(key, String.valueOf(user.get("nickname")));
        return Router.Reply.ok();
    }

    /**
     * One page of records, newest first, grouped by month ("yyyy-MM" keys), with each month's
     * income and spending: type 1 the income only, 2 the spending only; date "yyyy-MM" one month.
     */
    private static Object records(Store store, Req req, String key, String amountKey, Predicate<Map<String, Object>> income,
                                  String... tables) {
        int userId = req.userId();
        String type = req.param("type", "0");
        String date = req.param("date", "");
        List<Map<String, Object>> mine = new ArrayList<>();
        for (String table : tables) {
            mine.addAll(store.table(table).where(r -> Users.num(r.get("user_id")) == userId));
        }
        mine.sort(Comparator.comparing((Map<String, Object> r) -> String.valueOf(r.get("created_at")))
                .reversed());
        List<Map<String, Object>> shown = new ArrayList<>();
        for (Map<String, Object> r : mine) {
            boolean in = income.test(r);
            if ((type.equals("1") && !in) || (type.equals("2") && in) || !month(r).startsWith(date)) {
                continue;
            }
            shown.add(r);
        }
        int page = Math.max(req.intParam("page", 1), 1);
        Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        for (Map<String, Object> r : shown.subList(Math.min((page - 1) * PAGE_SIZE, shown.size()),
                Math.min(page * PAGE_SIZE, shown.size()))) {
            Map<String, Object> item = new LinkedHashMap<>(r);
            item.remove("user_id");
            groups.computeIfAbsent(month(r), m -> new ArrayList<>()).add(item);
        }
        List<Map<String, Object>> incomes = new ArrayList<>();
        List<Map<String, Object>> spendings = new ArrayList<>();
        for (String month : groups.keySet()) {
            BigDecimal in = BigDecimal.ZERO;
            BigDecimal out = BigDecimal.ZERO;
            for (Map<String, Object> r : mine) {
                if (month(r).equals(month)) {
                    BigDecimal amount = new BigDecimal(String.valueOf(r.get(amountKey)));
                    if (income.test(r)) {
                        in = in.add(amount);
                    } else {
                        out = out.add(amount);
                    }
                }
            }
            incomes.add(total(month, amountKey, in));
            spendings.add(total(month, amountKey, out));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(key, groups);
        data.put("income", incomes);
        data.put("expenditure", spendings);
        return Router.Reply.ok(data);
    }

    private static String month(Map<String, Object> record) {
        return String.valueOf(record.get("created_at")).substring(0, 7);
    }

    private static Map<String, Object> total(String month, String amountKey, BigDecimal amount) {
        Map<String, Object> total = new LinkedHashMap<>();
        total.put("date", month);
        total.put(amountKey, amount.stripTrailingZeros().toPlainString());
        return total;
    }
}
