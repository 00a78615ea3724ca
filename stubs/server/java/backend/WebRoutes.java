package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * What the web pages and the realtime channel call: the channel's heartbeat (POST
 * /app/message?client_id=, binds the client to the token's user; records in "heartbeats"),
 * paying a shop order from its page (POST /api/pay/order/{order_sn} with pay_code wxpay|alipay;
 * orders in "shop_orders" {order_sn, user_id, title, money, state "unpaid"|"paid", pay_code}) or
 * an errand's order from the errand pages (POST /run-task/task/pay/{order_sn}; errands in
 * "run_tasks" {user_id, title, goods_money}, their orders in "run_task_orders", as shop orders
 * with task_id), the goods money an errand's poster adds (PUT /run-task/task/inc/goods-money/{id}
 * with money: added to the errand, with a new order for it to pay), the page a payment returns
 * to (GET /pages/order/{order_sn}), and a task done outside the task centre (POST
 * /app/task/special?type=&id=: the task of that type in group id, e.g. the shop's browse timer;
 * progress in "task_progress" {user_id, task_id, claimed}).
 */
public class WebRoutes {
    static void register(Router router, Store store) {
        router.post("/app/message", req -> {
            int me = req.userId();
            String clientId = req.param("client_id", "");
            if (!store.realtime.bind(clientId, me)) {
                return Router.Reply.fail(404, "连接不存在");
            }
            Map<String, Object> beat = new LinkedHashMap<>();
            beat.put("user_id", me);
            beat.put("client_id", clientId);
            beat.put("at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            store.table("heartbeats").insert(beat);
            return Router.Reply.ok();
        });
        Router.Handler pay = req -> {
            int me = req.userId();
            String table = req.path.startsWith("/run-task/") ? "run_task_orders" : "shop_orders";
            Map<String, Object> order = store.table(table).first(o -> req.path("order_sn").equals(o.get("order_sn"))
                    && Users.num(o.get("user_id")) == me);
            if (order == null) {
                return Router.Reply.fail(404, "订单不存在");
            }
            if ("paid".equals(order.get("state"))) {
                return Router.Reply.fail(400, "订单已支付");
            }
            String payCode = req.param("pay_code", "");
            Object payData;
            if (payCode.equals("wxpay")) {
                Map<String, Object> wx = new LinkedHashMap<>();
                wx.put("appid", "YOUR_WECHAT_APP_ID");
                wx.put("partnerid", "1900000109");
                wx.put("prepayid", "wx" + order.get("order_sn"));
                wx.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                wx.put("package", "Sign=WXPay");
                wx.put("sign", Integer.toHexString(wx.hashCode()));
                payData = wx;
            } else if (payCode.equals("alipay")) {
                payData = "out_trade_no=" + order.get("order_sn") + "&total_amount=" + order.get("money")
                        + "&subject=" + order.get("title");
            } else {
                return Router.Reply.fail(400, "不支持的支付方式");
            }
            order.put("pay_code", payCode);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pay_data", payData);
            data.put("return_url", "http://" + req.host + "/pages/order/" + order.get("order_sn"));
            if (payData instanceof String) {
                data.put("pay_url", "");
            }
            return Router.Reply.ok(data);
        };
        router.post("/api/pay/order/{order_sn}", pay);
        router.post("/run-task/task/pay/{order_sn}", pay);
        router.put("/run-task/task/inc/goods-money/{id}", req -> {
            int me = req.userId();
            Map<String, Object> task = store.table("run_tasks").get(req.path("id"));
            if (task == null || Users.num(task.get("user_id")) != me) {
                return Router.Reply.fail(404, "任务不存在");
            }
            BigDecimal money;
            try {
                money = new BigDecimal(req.param("money", "0").trim()).setScale(2, RoundingMode.DOWN);
            } catch (NumberFormatException e) {
                money = BigDecimal.ZERO;
            }
            if (money.signum() <= 0) {
                return Router.Reply.fail(400, "金额有误");
            }
            task.put("goods_money", new BigDecimal(String.valueOf(task.get("goods_money"))).add(money).toPlainString());
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("user_id", me);
            order.put("task_id", Store.id(task));
            order.put("title", task.get("title"));
            order.put("money", money.toPlainString());
            order.put("state", "unpaid");
            order.put("pay_code", null);
            store.table("run_task_orders").insert(order);
            order.put("order_sn", "RT" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%05d", Store.id(order)));
            return Router.Reply.ok(Collections.singletonMap("data", Collections.singletonMap("order_sn", order.get("order_sn"))));
        });
        router.get("/pages/order/{order_sn}", req -> {
            Map<String, Object> order = store.table("shop_orders").first(o -> req.path("order_sn").equals(o.get("order_sn")));
            if (order == null) {
                order = store.table("run_task_orders").first(o -> req.path("order_sn").equals(o.get("order_sn")));
            }
            if (order == null) {
                return Router.Reply.fail(404, "订单不存在");
            }
            return Router.Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + order.get("title")
                    + "</title></head><body><h1>" + order.get("title") + "</h1><p>" + order.get("money") + " "
                    + ("paid".equals(order.get("state")) ? "已支付" : "待支付") + "</p></body></html>");
        });
        router.post("/app/task/special", req -> {
            int me = req.userId();
            Map<String, Object> task = store.table("tasks").first(t -> Users.num(t.get("group")) == req.intParam("id", -1)
                    && Users.num(t.get("type")) == req.intParam("type", -1));
            if (task == null) {
                return Router.Reply.fail(404, "任务不存在");
            }
            if (store.table("task_progress").first(p -> Users.num(p.get("user_id")) == me
                    && Users.num(p.get("task_id")) == Store.id(task)) == null) {
                Map<String, Object> progress = new LinkedHashMap<>();
                progress.put("user_id", me);
                progress.put("task_id", Store.id(task));
                progress.put("claimed", 0);
                store.table("task_progress").insert(progress);
            }
            return Router.Reply.ok();
        });
    }
}
