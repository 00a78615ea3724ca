/*
 * Drives the login screens end to end against the in-process fake server and checks what each flow
 * leaves behind. Each test starts a screen, types into fields and taps views found by their text.
 * It then reads the outcome from three places: the fake server's tables, the ids and user saved
 * through SPUtil, and the next activity started. Codes are never fixed in the tests: sentCode
 * reads whatever the server stored in its "sms" table for the phone. WeChat's reply is delivered
 * through the opensdk the way WeChat itself sends it.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvarel.schoolfun.schoolfuncustomer.AppTestCase;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.BindingPhoneActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.ForgetCodeActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.ForgetConfirmActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.ForgetPswActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginCodeActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginMessageActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.CusWebView;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.PrivacyPop;
import com.ralvarel.schoolfun.schoolfuncustomer.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tuo.customview.VerificationCodeView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;

/** The login screens: privacy prompt, SMS code, password, WeChat, code-entry screen, password reset. */
public class LoginTest extends AppTestCase {

    @Test
    public void acceptingThePrivacyPolicyThenLoggingInByCodeOpensMain() {
        LoginActivity login = start(LoginActivity.class);
        CusWebView web = login.findViewById(R.id.cus_webview);
        // Before anything is accepted, the privacy prompt's embedded web view has loaded the
        // PrivacyPop.PRIVACY page.
        assertEquals(PrivacyPop.PRIVACY, shadowOf(web.mWebview).getLastLoadedUrl());
        tap(login, "同意");
        type(login, R.id.et_phone, "13800000001");
        tap(login, "获取验证码");
        // The send button's label ending in "秒后重新获取" shows that the server accepted the request
        // and the countdown started.
        waitFor(() -> countingDown(login));
        // Moving the clock on by 60 000 ms runs the countdown out, so the button offers the resend
        // label again.
        advance(60_000);
        assertTrue(texts(login).contains(login.getString(R.string.login_re_send)));
        type(login, R.id.et_code, sentCode("13800000001"));
        login.findViewById(R.id.btn_code).performClick();
        waitFor(login::isFinishing);
        assertTrue(next() instanceof MainActivity);
        // The seeded account for 13800000001 has id 1 and nickname 小明, and a code login saves both
        // locally.
        assertEquals("1", SPUtil.getID(app));
        assertEquals("小明", SPUtil.getUser(app).getNickname());
    }

    @Test
    public void refusingThePrivacyPolicyExits() {
        LoginActivity login = start(LoginActivity.class);
        tap(login, "不同意");
        assertTrue(login.isFinishing());
    }

    @Test
    public void codeLoginNeedsTheTickedBoxAndTheCodeSent() {
        LoginActivity login = startAccepted();
        type(login, R.id.et_phone, "13800000002");
        tap(login, "获取验证码");
        // The agreement box is not ticked yet, so the code request, the login button and the
        // WeChat button must each be refused with the same toast.
        assertEquals("请先阅读并同意用户协议和隐私政策", toast());
        type(login, R.id.et_code, "1234");
        login.findViewById(R.id.btn_code).performClick();
        assertEquals("请先阅读并同意用户协议和隐私政策", toast());
        // The latest toast already carries the same text, so clearing it makes the next check
        // prove that the WeChat button raised its own toast.
        ShadowToast.reset();
        weChatButton(login).performClick();
        assertEquals("请先阅读并同意用户协议和隐私政策", toast());
        // No SMS row proves that the refused request never reached the server.
        assertEquals(0, server.store.table("sms").size());

        tap(login, "我已阅读并同意");
        tap(login, "获取验证码");
        waitFor(() -> server.store.table("sms").size() == 1);
        // Picks a code that surely differs from the one sent: if the server sent "1234" the test
        // types "4321", otherwise "1234".
        String wrong = sentCode("13800000002").equals("1234") ? "4321" : "1234";
        type(login, R.id.et_code, wrong);
        login.findViewById(R.id.btn_code).performClick();
        waitFor(() -> "验证码错误".equals(toast()));
        // A refused login must leave the saved token empty.
        assertEquals("", SPUtil.getToken(app));
    }

    @Test
    public void aNewPhoneIsRegisteredByCodeAndAskedToCompleteTheProfile() {
        LoginActivity login = startAccepted();
        tap(login, "我已阅读并同意");
        type(login, R.id.et_phone, "13912345678");
        tap(login, "获取验证码");
        waitFor(() -> server.store.table("sms").size() == 1);
        type(login, R.id.et_code, sentCode("13912345678"));
        login.findViewById(R.id.btn_code).performClick();
        // A new account is not sent to the main screen and the login screen need not finish, so
        // the test waits for any started activity instead.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue(next() instanceof LoginMessageActivity);
        // The server inserted a row for the unknown phone, and the id saved locally must be that
        // row's id.
        Map<String, Object> user = server.store.table("users").first(u -> "13912345678".equals(u.get("username")));
        assertEquals(String.valueOf(user.get("id")), SPUtil.getID(app));
    }

    @Test
    public void passwordLoginRefusesAWrongPassword() {
        LoginActivity login = startAccepted();
        tap(login, "我已阅读并同意");
        // In password mode the same btn_code button submits phone and password.
        tap(login, "密码登录");
        type(login, R.id.et_phone, "13800000002");
        // The seeded password for user 2 is "abc12345"; this one differs only in its last digit.
        type(login, R.id.et_psw, "abc12346");
        login.findViewById(R.id.btn_code).performClick();
        waitFor(() -> "账号或密码错误".equals(toast()));
        type(login, R.id.et_psw, "abc12345");
        login.findViewById(R.id.btn_code).performClick();
        waitFor(login::isFinishing);
        assertTrue(next() instanceof MainActivity);
        assertEquals("2", SPUtil.getID(app));
    }

    @Test
    public void weChatLoginBindsAPhoneFirstThenLogsInDirectly() {
        LoginActivity login = startAccepted();
        tap(login, "我已阅读并同意");
        weChatButton(login).performClick();
        // The WeChat code comes back as "wx-account-3", and the fake server stores it as the
        // account's wx_openid, as the check below shows.
        weChatAnswers("wx-account-3");
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity bind = next();
        assertTrue(bind instanceof BindingPhoneActivity);
        type(bind, R.id.et_phone_number, "13800000003");
        tap(bind, "获取验证码");
        waitFor(() -> server.store.table("sms").size() == 1);
        type(bind, R.id.et_code, sentCode("13800000003"));
        tap(bind, "确认绑定");
        waitFor(bind::isFinishing);
        assertTrue(next() instanceof MainActivity);
        // The binding wrote the WeChat id onto user 3, the owner of the phone that was bound.
        assertEquals("wx-account-3", server.store.table("users").get(3).get("wx_openid"));

        // With the token cleared, the same WeChat answer now finds a bound account, so the login
        // screen goes straight to the main screen.
        SPUtil.putToken(null);
        weChatAnswers("wx-account-3");
        waitFor(login::isFinishing);
        assertTrue(next() instanceof MainActivity);
        assertEquals("3", SPUtil.getID(app));
        assertEquals("阿杰", SPUtil.getUser(app).getNickname());
    }

    @Test
    public void theCodeEntryScreenLogsInOnTheFourthDigit() {
        // The code-entry screen needs the phone as its FLAG_PHONE extra.
        Activity screen = start(LoginCodeActivity.class,
                new Intent(app, LoginCodeActivity.class).putExtra(LoginCodeActivity.FLAG_PHONE, "13800000003"));
        tap(screen, "重新发送");
        waitFor(() -> countingDown(screen));
        ((VerificationCodeView) screen.findViewById(R.id.icv)).getEditText().setText(sentCode("13800000003"));
        waitFor(screen::isFinishing);
        assertTrue(next() instanceof MainActivity);
        assertEquals("3", SPUtil.getID(app));
    }

    @Test
    public void aResetPasswordIsTheOneTheNextLoginTakes() {
        LoginActivity login = startAccepted();
        tap(login, "密码登录");
        tap(login, "忘记密码");
        Activity forget = next();
        assertTrue(forget instanceof ForgetPswActivity);
        type(forget, R.id.et_phone, "13800000002");
        tap(forget, "获取验证码");
        // Once the code is sent, the forget screen finishes and opens the code screen.
        waitFor(forget::isFinishing);
        Activity code = next();
        assertTrue(code instanceof ForgetCodeActivity);
        ((VerificationCodeView) code.findViewById(R.id.icv)).getEditText().setText(sentCode("13800000002"));
        Activity confirm = next();
        type(confirm, R.id.et_psw, "newpass2024");
        type(confirm, R.id.et_psw_again, "newpass2024");
        tap(confirm, "完成");
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        LoginActivity again = (LoginActivity) next();
        // The server holds the new password before the fresh login screen tries it.
        assertEquals("newpass2024", server.store.table("users").get(2).get("password"));
        tap(again, "我已阅读并同意");
        tap(again, "密码登录");
        type(again, R.id.et_phone, "13800000002");
        type(again, R.id.et_psw, "newpass2024");
        again.findViewById(R.id.btn_code).performClick();
        waitFor(again::isFinishing);
        assertTrue(next() instanceof MainActivity);
    }

    @Test
    public void aResetNeedsAValidPasswordTwiceAndTheCodeSent() {
        // No SMS is sent in this test, so the code "0000" given in the extras matches nothing on
        // the server.
        Activity confirm = start(ForgetConfirmActivity.class, new Intent(app, ForgetConfirmActivity.class)
                .putExtra(ForgetCodeActivity.FLAG_PHONE, "13800000002").putExtra(ForgetCodeActivity.FLAG_CODE, "0000"));
        // "abc1234" has only 7 characters, below the 8-to-20 rule, so the format check refuses it
        // before any comparison.
        type(confirm, R.id.et_psw, "abc1234");
        type(confirm, R.id.et_psw_again, "abc1234");
        tap(confirm, "完成");
        assertEquals("密码需为8-20位字母和数字组合", toast());
        // "abc123456" passes the format check, but the second field still holds "abc1234", so the
        // mismatch toast follows.
        type(confirm, R.id.et_psw, "abc123456");
        tap(confirm, "完成");
        assertEquals("两次输入的密码不一致", toast());
        type(confirm, R.id.et_psw_again, "abc123456");
        tap(confirm, "完成");
        // Both fields are valid and equal, so only the server can refuse, and it refuses the
        // unsent code.
        waitFor(() -> "验证码错误".equals(toast()));
        // The refused reset leaves user 2's seeded password unchanged.
        assertEquals("abc12345", server.store.table("users").get(2).get("password"));
    }

    /** The login screen after the privacy policy was accepted on an earlier start. */
    private LoginActivity startAccepted() {
        // commit() writes the flag synchronously, so the screen reads it as set when it starts and
        // shows no privacy prompt.
        app.getSharedPreferences(SPUtil.SHAREDPREFERENCES_NAME, 0).edit().putBoolean(SPUtil.KEY_PRIVACY, true).commit();
        return start(LoginActivity.class);
    }

    private String sentCode(String phone) {
        // Takes the first "sms" row whose username is this phone and returns its code.
        return (String) server.store.table("sms").first(s -> phone.equals(s.get("username"))).get("code");
    }

    private static View weChatButton(Activity login) {
        ArrayList<View> found = new ArrayList<>();
        // The WeChat button is matched by its content description as well as by its text; get(0)
        // throws if nothing matches.
        login.getWindow().getDecorView().findViewsWithText(found, "微信登录", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    /** WeChat's answer to the auth request, delivered to the app's WXEntryActivity as WeChat delivers it. */
    private void weChatAnswers(String code) {
        // Builds the auth response, serialises it into a Bundle, and sends it addressed to this
        // app's package so that the opensdk starts the app's entry activity.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "login_wechat";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        MMessageActV2.send(app, args);
        // The delivery must have started WXEntryActivity, which then passes the code on to the
        // login flow.
        assertTrue(next() instanceof WXEntryActivity);
    }

    /** Taps the shown view with this text and lets the screen update. */
    private void tap(Activity activity, String text) {
        withText(activity, text).performClick();
        idle();
    }

    private static boolean countingDown(Activity activity) {
        // The countdown label always ends in "秒后重新获取", whatever number of seconds precedes it.
        return texts(activity).stream().anyMatch(t -> t.endsWith("秒后重新获取"));
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The text of the latest toast, once the main looper has shown it. */
    static String toast() {
        // Toasts are posted to the main looper, so it must run before the latest toast exists.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast with a custom view has its shown texts joined; a plain toast has its text read
        // directly. Returns null when no toast was shown.
        return toast.getView() != null ? String.join("", texts(toast.getView())) : ShadowToast.getTextOfLatestToast();
    }
}
