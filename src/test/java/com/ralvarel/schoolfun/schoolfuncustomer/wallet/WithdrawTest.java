/*
 * Drives the wallet's withdrawal screens end to end and reads or seeds the test server's store
 * directly. The binding tests wait until the account screen has loaded its accounts, then bind
 * either through WeChat's answer (sent by weChatReplies) or through Alipay's authorisation. They
 * check both the row's label and the server's wallet record. The withdrawal tests go through
 * openWithdrawal, which seeds a bound WeChat account and the payment password before any screen
 * opens, then through passwordAskedFor, whose popup is filled in with the shared keyboard helper.
 * Balances are read from the users table, so every check sees what the server kept rather than
 * what a screen shows.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.EditText;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.MyWalletActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.SettingPasswordActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.WithdrawAccountActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.WithdrawalActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.PasswordDbDao;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.PasswordPop;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Withdrawal accounts (bound through WeChat or Alipay) and withdrawing cash to one of them.
 */
public class WithdrawTest extends WalletTestCase {

    @Test
    public void bindingWeChatThroughWeChatsAnswerAndUnbinding() {
        loginAs("13800000001");
        Activity accounts = start(WithdrawAccountActivity.class);
        // the rows show "未绑定" from the start: wait for the accounts' answer
        waitFor(() -> "1".equals(accounts.findViewById(R.id.tv_wx_account).getTag()));
        // A tap on the WeChat row starts the authorisation, and the test then plays WeChat's part
        // with a hand-built response.
        tap(accounts, "微信");
        // the user agrees in WeChat, which answers with the code
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // WXEntryActivity receives the state and code inside the response bundle, and the test
        // then waits for the name the server returns for this bind, 小明.
        resp.state = "bind_wechat";
        resp.code = "wx-auth-code";
        weChatReplies("com.ralvarel.schoolfun.schoolfuncustomer.wxapi.WXEntryActivity", resp);
        waitFor(() -> "小明".equals(text(accounts, R.id.tv_wx_account)));
        assertEquals("小明", wallet().get("wx"));
        // A second tap on a bound row asks for confirmation, and 确认 unbinds it. The label then
        // falls back to 未绑定, and the server keeps an empty string under wx rather than dropping
        // the key.
        tap(accounts, "微信");
        tap(accounts, "确认");
        waitFor(() -> "未绑定".equals(text(accounts, R.id.tv_wx_account)));
        assertEquals("", wallet().get("wx"));
    }

    @Test
    public void bindingAlipayThroughItsAuthorisation() {
        // Alipay must count as installed before the tap. Unlike the WeChat case, the test sends no
        // answer of its own here: the tap alone leads to the bound name.
        installAlipay();
        loginAs("13800000001");
        Activity wallet = start(MyWalletActivity.class);
        tap(wallet, "提现");
        // With no account bound, 提现 shows a prompt to bind first instead of the withdrawal screen,
        // and 去绑定 leads to the account screen as the next started activity.
        waitFor(() -> texts(wallet).contains("你还没有绑定提现账户，请先绑定"));
        tap(wallet, "去绑定");
        Activity accounts = next();
        assertTrue(accounts instanceof WithdrawAccountActivity);
        // The tag, not the label, tells that the accounts have arrived.
        waitFor(() -> "1".equals(accounts.findViewById(R.id.tv_ali_account).getTag()));
        // the user agrees in Alipay, which answers with an auth code
        tap(accounts, "支付宝");
        waitFor(() -> "小明".equals(text(accounts, R.id.tv_ali_account)));
        assertEquals("小明", wallet().get("alipay"));
    }

    @Test
    public void withdrawingLowersTheBalanceLessTheFeeShown() {
        Activity withdrawal = openWithdrawal();
        PasswordPop pop = passwordAskedFor(withdrawal, "20");
        // The popup shows what reaches the account. A fee of 0.12, which is 0.6% of 20, comes off
        // the amount: 20 − 0.12 = 19.88.
        assertEquals("19.88", text(pop, R.id.tv_money));
        assertEquals("¥0.12", text(pop, R.id.tv_service_charge));
        // 111111 is not the seeded password, so the server answers with a wrong-password toast and
        // the balance stays at 25.00.
        type(withdrawal, "111111");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("25.00", server.store.table("users").get(1).get("wallet"));
        // With 135790 the screen finishes. The balance falls by the full 20 (25.00 to 5.00) while
        // the fee is kept in the withdrawal row, so the fee comes out of the amount, not on top of
        // it.
        type(withdrawal, "135790");
        waitFor(withdrawal::isFinishing);
        assertEquals("申请提现成功", ShadowToast.getTextOfLatestToast());
        assertEquals("5.00", server.store.table("users").get(1).get("wallet"));
        // The wallet record is found by action 4 and holds the gross 20.00, not the net 19.88.
        Map<String, Object> record = server.store.table("wallet_records").first(r -> "4".equals(r.get("action")));
        assertEquals("20.00", record.get("money"));
        assertEquals("0.12", server.store.table("withdrawals").get(1).get("fee"));
    }

    @Test
    public void theFeeIsRoundedFromTheExactAmount() {
        // The balance is raised first so that 95 is within it. The fee is 0.6% of 95, which is
        // 0.57, and 95 − 0.57 = 94.43: the same rate as in the 20 yuan case.
        server.store.table("users").get(1).put("wallet", "100.00");
        PasswordPop pop = passwordAskedFor(openWithdrawal(), "95");
        assertEquals("94.43", text(pop, R.id.tv_money));
        assertEquals("¥0.57", text(pop, R.id.tv_service_charge));
    }

    @Test
    public void withdrawingByFingerprintUsesTheKeptPassword() {
        // The sensor is faked as present with one enrolled finger. The password 135790 is kept
        // locally for user 1, and the fingerprint path sends it in place of typed digits.
        FingerprintManager manager = (FingerprintManager) app.getSystemService(Context.FINGERPRINT_SERVICE);
        ShadowFingerprintManager sensor = Shadow.extract(manager);
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        new PasswordDbDao(app).insertData("1", "135790");
        Activity withdrawal = openWithdrawal();
        // 全部提现 fills in the whole balance of 25.00, so a success leaves 0.00.
        tap(withdrawal, "全部提现");
        tap(withdrawal, "微信");
        tap(withdrawal, "确认提现");
        // The fingerprint prompt is an alert dialog, so waiting for it ensures a listener is in
        // place before authenticationSucceeds is called.
        waitFor(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null);
        sensor.authenticationSucceeds();
        waitFor(withdrawal::isFinishing);
        assertEquals("0.00", server.store.table("users").get(1).get("wallet"));
    }

    @Test
    public void aWithdrawalNeedsTenYuanAnAccountAndAPassword() {
        Activity withdrawal = openWithdrawal();
        // The password is removed after the screen has opened, so only the submit step meets the
        // missing password.
        wallet().remove("pay_password");
        ((EditText) withdrawal.findViewById(R.id.et_money)).setText("9.99");
        // The checks run in a fixed order, amount first. 9.99 fails on the 10 yuan minimum before
        // the missing method is looked at, and 10 passes, so the minimum is inclusive.
        tap(withdrawal, "确认提现");
        assertEquals("提现金额不得小于10元", ShadowToast.getTextOfLatestToast());
        ((EditText) withdrawal.findViewById(R.id.et_money)).setText("10");
        tap(withdrawal, "确认提现");
        assertEquals("请选择提现方式", ShadowToast.getTextOfLatestToast());
        // Once a method is chosen, the missing password shows a prompt whose 去设置 opens
        // SettingPasswordActivity. The balance is untouched throughout.
        tap(withdrawal, "微信");
        tap(withdrawal, "确认提现");
        waitFor(() -> texts(withdrawal).contains("你还没有设置支付密码，请先设置"));
        tap(withdrawal, "去设置");
        assertTrue(next() instanceof SettingPasswordActivity);
        assertEquals("25.00", server.store.table("users").get(1).get("wallet"));
    }

    /** From the wallet screen, with WeChat bound and the password 135790 set. */
    /** Asks to withdraw the amount to WeChat; the app then asks for the payment password. */
    private PasswordPop passwordAskedFor(Activity withdrawal, String money) {
        // The popup is found in the screen's own view tree, under the decor view, rather than in a
        // separate window.
        tap(withdrawal, "微信");
        ((EditText) withdrawal.findViewById(R.id.et_money)).setText(money);
        tap(withdrawal, "确认提现");
        waitFor(() -> texts(withdrawal).contains("请输入支付密码"));
        return find(withdrawal.getWindow().getDecorView(), PasswordPop.class).get(0);
    }

    /**
     * Seeds the server for user 1 before the wallet opens: WeChat bound as 小明 and the payment
     * password 135790. The balance stays as seeded, 25.00, unless a test changes it first.
     */
    private Activity openWithdrawal() {
        loginAs("13800000001");
        wallet().put("wx", "小明");
        wallet().put("pay_password", "135790");
        Activity wallet = start(MyWalletActivity.class);
        tap(wallet, "提现");
        Activity withdrawal = waitForNext();
        assertTrue(withdrawal instanceof WithdrawalActivity);
        // The balance line is built from the server's value at this moment, so a test that reseeds
        // it, as the 95 yuan case does, still matches. Only the bound method, WeChat, is offered.
        String balance = "可提现金额 " + server.store.table("users").get(1).get("wallet") + " 元";
        waitFor(() -> texts(withdrawal).contains(balance) && texts(withdrawal).contains("微信"));
        assertFalse(texts(withdrawal).contains("支付宝"));
        return withdrawal;
    }

    /**
     * next() is polled until it gives an activity. The one-element array carries that activity out
     * of the lambda, because a lambda can only capture effectively final locals.
     */
    private Activity waitForNext() {
        Activity[] next = new Activity[1];
        waitFor(() -> (next[0] = next()) != null);
        return next[0];
    }
}
