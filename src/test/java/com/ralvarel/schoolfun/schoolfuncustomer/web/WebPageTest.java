/*
 * Exercises WebActivity and its CusWebView from outside. Pages are started with an intent carrying
 * a type and a URL, and the page's side is played by calling the JavaScript bridge object directly
 * or by handing a link to the web view client. Effects are read from three places: the URL the web
 * view loaded last, the queue of activities the app started (popped one at a time by started()),
 * and the server store's tables. The payment tests check the saved pay method, the unpaid state
 * and the reload of the order page. The browse test drives the clock to show that the shop's timer
 * adds up across visits.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.lxj.xpopup.XPopup;
import com.ralvarel.schoolfun.schoolfuncustomer.AppTestCase;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.common.WebActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserServiceActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.CusWebView;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.Store;

/** The web screen: pages opened from the app, the page's JavaScript bridge, the shop's browse task. */
public class WebPageTest extends AppTestCase {
    /**
     * An order in the store's shop_orders table; the payment tests pay for it and look it up by
     * order_sn.
     */
    private static final String ORDER = "SF2026121700017";

    /**
     * The shadow records each URL handed to the web view; nothing is fetched.
     */
    private String lastUrl(WebActivity web) {
        return shadowOf(web.getCusWebView().getWebView()).getLastLoadedUrl();
    }

    /** The object the page's JavaScript calls (window.BigoffsPromotion). */
    private CusWebView.JSMethod bridge(WebActivity web) {
        // getJavascriptInterface gives null when nothing is registered under that name, and the
        // test then fails on its first bridge call.
        return (CusWebView.JSMethod) shadowOf(web.getCusWebView().getWebView()).getJavascriptInterface("BigoffsPromotion");
    }

    /** The shop as the task centre opens it. */
    private Intent shopIntent() {
        // The token is read when the intent is built, so this must run after loginAs.
        return new Intent(app, WebActivity.class).putExtra("type", WebActivity.TYPE_SHOP)
                .putExtra("url", "https://api.campusapp.example/shop/#/?Authorization=" + SPUtil.getToken(app));
    }

    private WebActivity shop() {
        return start(WebActivity.class, shopIntent());
    }

    /**
     * idle() lets posted work run first. getNextStartedActivity removes the intent it returns, so
     * consecutive calls walk the started activities in order and give null once none is left.
     */
    private Intent started() {
        idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * The row is looked up again on each call, so assertions always see its current state.
     */
    private Map<String, Object> order() {
        return server.store.table("shop_orders").first(o -> ORDER.equals(o.get("order_sn")));
    }

    @Test
    public void theServicesScreenOpensTheClubsPage() {
        loginAs("13800000001");
        Activity services = start(UserServiceActivity.class);
        // The label sits inside a clickable row, so the loop climbs parents until one has a
        // listener.
        View club = withText(services, "社团");
        while (!club.hasOnClickListeners()) {
            club = (View) club.getParent();
        }
        club.performClick();
        WebActivity web = (WebActivity) next();
        assertEquals("https://api.campus-app.example/club/#/club/list?Authorization=" + SPUtil.getToken(app), lastUrl(web));
    }

    @Test
    public void theBridgeOpensTheAppsScreensAndGoesBack() {
        loginAs("13800000001");
        start(MainActivity.class);
        // Clearing the queue after MainActivity's own start leaves only the bridge's launches, so
        // each started() below belongs to the call just before it.
        shadowOf(app).clearNextStartedActivities();
        WebActivity web = shop();
        CusWebView.JSMethod page = bridge(web);
        // gotoChat puts the id and the name into a ChatInfo carried as the serializable chatInfo
        // extra.
        page.gotoChat("2", "小红", "");
        ChatInfo chat = (ChatInfo) started().getSerializableExtra("chatInfo");
        assertEquals("2", chat.getId());
        assertEquals("小红", chat.getChatName());
        // callPhone only opens the dialer: an ACTION_DIAL intent with a tel: URI.
        page.callPhone("10086");
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:10086"), dial.getData());
        page.goHomepage("2");
        assertEquals("2", started().getStringExtra("KEY_USER_ID"));
        page.publish("3");
        assertEquals("3", started().getStringExtra("CircleDetailActivity_id"));
        // getBooleanExtra defaults to true here, so the assertion passes only if KEY_IS_MODIFY is
        // actually set to false. The password screen therefore opens to set a password, not to
        // change one.
        page.goPayPassword();
        Intent password = started();
        assertTrue(password.getComponent().getClassName().endsWith("SettingPasswordActivity"));
        assertFalse(password.getBooleanExtra("KEY_IS_MODIFY", true));
        page.goShare("");
        assertTrue(started().getComponent().getClassName().endsWith("InvitationActivity"));
        // share starts no activity. It shows the share panel, with its moments button, inside the
        // web screen itself.
        page.share("3", "周末去爬山", "undefined");
        assertTrue(web.findViewById(R.id.tv_wechat_moments).isShown());
        page.goBack("");
        assertTrue(web.isFinishing());
    }

    @Test
    public void aLinkToAnotherHostOpensOutsideTheApp() {
        loginAs("13800000001");
        WebActivity web = shop();
        shadowOf(app).clearNextStartedActivities();
        // A link on the shop's own host loads in the web view and starts nothing.
        follow(web, "https://api.campusapp.example/shop/#/goods/1");
        assertEquals("https://api.campusapp.example/shop/#/goods/1", lastUrl(web));
        assertNull(started());
        // a page elsewhere gets no bridge: it opens in the browser
        follow(web, "https://elsewhere.example/page");
        // The link to another host leaves the last loaded URL unchanged and goes out through an
        // ACTION_VIEW intent.
        assertEquals("https://api.campusapp.example/shop/#/goods/1", lastUrl(web));
        Intent outside = started();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals(Uri.parse("https://elsewhere.example/page"), outside.getData());
    }

    /** A tap on the page's link to url, as the web view hands it to the app. */
    private void follow(WebActivity web, String url) {
        // The request stands for a user tap on a top-level link: main frame, with a gesture, not a
        // redirect. The return value of shouldOverrideUrlLoading is not checked; the effect is
        // read through lastUrl and started() instead.
        WebView view = web.getCusWebView().getWebView();
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Map.of();
            }
        });
    }

    @Test
    public void anOrderPaidWithAlipayStaysUnpaidAndItsPageReloads() {
        // The payment attempt ends in a cancel toast. pay_code already records alipay while state
        // stays unpaid, so the method is saved before any payment completes.
        installAlipay();
        loginAs("13800000001");
        WebActivity web = shop();
        bridge(web).goPayType(ORDER, "alipay");
        waitFor(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("alipay", order().get("pay_code"));
        assertEquals("unpaid", order().get("state"));
        // The reload goes to the local server's order page with the token. The port is taken from
        // the loaded URL itself, so the check covers scheme, host, path and query but not which
        // port was used.
        assertEquals("http://127.0.0.1:" + Uri.parse(lastUrl(web)).getPort() + "/pages/order/" + ORDER
                + "?Authorization=" + SPUtil.getToken(app), lastUrl(web));
    }

    @Test
    public void anOrderPaidThroughWeChatReloadsItsPageWhenWeChatAnswers() {
        loginAs("13800000001");
        WebActivity web = shop();
        bridge(web).goPayType(ORDER, "wxpay");
        // The return URL is set once the app has asked for the WeChat payment. Waiting on it
        // ensures pay_code is stored before the answer is sent.
        waitFor(() -> web.getCusWebView().getReturnUrl() != null);
        assertEquals("wxpay", order().get("pay_code"));
        // The answer is built as in WalletTestCase.weChatReplies, but aimed at WXPayEntryActivity.
        // ERR_OK marks a success, and prepayId is wx followed by the order number.
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.prepayId = "wx" + ORDER;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = "com.ralvarel.schoolfun.schoolfuncustomer.wxapi.WXPayEntryActivity";
        args.bundle = extras;
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        MMessageActV2.send(app, args);
        // The pay entry activity finishes right after taking the answer, and the web screen then
        // reloads the order page.
        assertTrue(next().isFinishing());
        assertTrue(lastUrl(web).contains("/pages/order/" + ORDER + "?Authorization="));
    }

    @Test
    public void payingAPaidOrderShowsWhy() {
        loginAs("13800000001");
        WebActivity web = shop();
        // The server refuses this order number as already paid, and the toast carries its reason.
        bridge(web).goPayType("SF2026121600042", "alipay");
        waitFor(() -> "订单已支付".equals(ShadowToast.getTextOfLatestToast()));
        // an order the page has not filled in yet is not sent
        bridge(web).goPayType("undefined", "alipay");
        // The queue is read straight away, without idling: the request for undefined starts no
        // activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anErrandIsPaidFromItsPageAndGetsMoreGoodsMoney() {
        installAlipay();
        loginAs("13800000001");
        MainActivity main = start(MainActivity.class);
        // Opening the user tab brings up a coupon popup. It is closed, and the clock is advanced
        // by XPopup's animation time so the popup is gone before the errand entry is searched for.
        main.findViewById(R.id.layout_user).performClick();
        waitFor(() -> withText(main, "优惠券已到账") != null);
        main.findViewById(R.id.iv_close).performClick();
        advance(XPopup.getAnimationDuration());
        // Same climb to a clickable parent as for the clubs entry.
        View errands = withText(main, "跑腿");
        while (!errands.hasOnClickListeners()) {
            errands = (View) errands.getParent();
        }
        errands.performClick();
        WebActivity web = (WebActivity) next();
        // the errand pages pay the seeded errand's order through the bridge
        bridge(web).goPaotuiPay("RT2026121700001", "alipay");
        waitFor(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        // Errand orders live in run_task_orders. Row 1401 is the seeded errand's order, and it
        // stays unpaid after the cancel.
        Map<String, Object> order = server.store.table("run_task_orders").get(1401);
        assertEquals("alipay", order.get("pay_code"));
        assertEquals("unpaid", order.get("state"));
        assertTrue(lastUrl(web).contains("/pages/order/RT2026121700001?Authorization="));
        // a refusal shows the server's message
        bridge(web).goPaotuiPay("RT2026121700999", "alipay");
        waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        // the errand's poster adds 8 yuan of goods money and pays it in WeChat
        bridge(web).goAddPay("1401", "8", "wxpay");
        // goAddPay takes the errand id, the amount and the method. It raises goods_money on errand
        // 1401 to 8.00 and creates order row 1402 for that 8.00, unpaid and in WeChat; its return
        // URL ends in 01402.
        waitFor(() -> web.getCusWebView().getReturnUrl().endsWith("01402"));
        assertEquals("8.00", server.store.table("run_tasks").get(1401).get("goods_money"));
        Map<String, Object> added = server.store.table("run_task_orders").get(1402);
        assertEquals(List.of("8.00", "wxpay", "unpaid"), List.of(added.get("money"), added.get("pay_code"), added.get("state")));
    }

    /**
     * Filled in by the browse test before any call to browseTask, whose lambda reads it.
     */
    private int taskId;

    /** The user's progress on the shop's browse task, or null. */
    private Map<String, Object> browseTask() {
        // Integer.valueOf(...).equals compares by value with the boxed id in each row; the first
        // matching row is returned.
        return server.store.table("task_progress").first(p -> Integer.valueOf(taskId).equals(p.get("task_id")));
    }

    @Test
    public void browsingTheShopFor15SecondsClaimsItsTaskEvenAcrossVisits() {
        // the association task (group 2) of type 5 that the shop's timer claims
        taskId = Store.id(server.store.table("tasks").first(t -> Integer.valueOf(2).equals(t.get("group")) && Integer.valueOf(5).equals(t.get("type"))));
        loginAs("13800000001");
        // The first visit is built by hand so it can be torn down. It lasts 10 seconds, then runs
        // pause, stop and destroy, and no task is claimed.
        ActivityController<WebActivity> first = Robolectric.buildActivity(WebActivity.class, shopIntent()).setup();
        advance(10_000);
        first.pause().stop().destroy();
        idle();
        assertNull(browseTask());
        // The second visit adds 4 seconds, 14 in all, which is still below 15; 2 more make 16, and
        // the task is claimed. The second visit alone lasts only 6 seconds, so the claim shows
        // that the first visit's 10 were kept.
        shop();
        advance(4_000);
        idle();
        assertNull(browseTask());
        advance(2_000);
        waitFor(() -> browseTask() != null);
        // user_id is compared with the boxed Integer 1, the logged-in user's id.
        assertEquals(1, browseTask().get("user_id"));
    }
}
