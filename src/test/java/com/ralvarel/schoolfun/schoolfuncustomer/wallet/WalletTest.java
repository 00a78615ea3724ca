/*
 * Drives the wallet screens as user 1 and checks them against the server store: the balance,
 * recharging by WeChat and Alipay, and the coin and bill records with their month and income or
 * spending filters. openChargeAndPick opens recharging from the wallet and picks a package by
 * clicking its list row. incomePickedWhileMoreLoad races the income filter against a page load by
 * holding a store table's lock. pick turns a number wheel and fires its listener by hand.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.BillRecordActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.ChargeActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.InterestMoneyRecordActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.MyWalletActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.BillRecordViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.InterestMoneyRecordViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import backend.Store;
import backend.WalletRoutes;

/**
 * The wallet screen: the balance, recharging coins, and the coin and bill records.
 */
public class WalletTest extends WalletTestCase {

    @Test
    public void walletShowsCoinsAndCash() {
        loginAs("13800000001");
        Activity wallet = start(MyWalletActivity.class);
        // The cash balance is shown with two decimals, and the coin count is shown plain.
        waitFor(() -> texts(wallet).contains("¥25.00"));
        assertTrue(texts(wallet).contains("100"));
    }

    @Test
    public void theMeTabOpensTheWallet() {
        loginAs("13800000001");
        Activity main = start(com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity.class);
        // The bottom tab is tapped by its label so that the wallet entry shows.
        tap(main, "我的");
        tap(main, "钱包");
        assertTrue(next() instanceof MyWalletActivity);
    }

    @Test
    public void weChatRechargeAddsTheCoinsOnceWeChatHasPaid() {
        Activity charge = openChargeAndPick("300趣币");
        withText(charge, "微信支付").performClick();
        waitFor(() -> server.store.table("orders").size() == 1);
        Map<String, Object> order = server.store.table("orders").get(1);
        // pay_code is "1" for WeChat here and "2" for Alipay in the next test.
        assertEquals("1", order.get("pay_code"));
        assertEquals(300, order.get("coin"));
        // WeChat's servers tell ours the order is paid; the WeChat app answers the app
        WalletRoutes.paid(server.store, Store.id(order));
        // The reply's prepay id is the one WalletRoutes gives for this order's id.
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.prepayId = WalletRoutes.prepayId(Store.id(order));
        weChatReplies("com.ralvarel.schoolfun.schoolfuncustomer.wxapi.WXPayEntryActivity", resp);
        // The 300 coins bought are added to the 100 already held, so 400 shows.
        waitFor(() -> texts(charge).contains("400"));
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        assertEquals(400, server.store.table("users").get(1).get("coin"));
    }

    @Test
    public void alipayRechargeIsNotPaidAndTheCoinsStay() {
        installAlipay();
        Activity charge = openChargeAndPick("60趣币");
        withText(charge, "支付宝支付").performClick();
        // The Alipay attempt ends with a cancel toast, the order stays unpaid and the coins stay
        // at 100.
        waitFor(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", server.store.table("orders").get(1).get("pay_code"));
        assertEquals(false, server.store.table("orders").get(1).get("paid"));
        assertEquals(100, server.store.table("users").get(1).get("coin"));
        assertTrue(texts(charge).contains("100"));
    }

    @Test
    public void rechargeNeedsAPackagePicked() {
        loginAs("13800000001");
        Activity charge = start(ChargeActivity.class, ChargeActivity.makeIntent(app, 100));
        waitFor(() -> texts(charge).contains("60趣币"));
        withText(charge, "立即充值").performClick();
        idle();
        // With no package picked, the payment choice never appears.
        assertFalse(texts(charge).contains("微信支付"));
    }

    @Test
    public void coinRecordsByMonthAndIncome() {
        loginAs("13800000001");
        Activity wallet = start(MyWalletActivity.class);
        withText(wallet, "趣币明细 ›").performClick();
        Activity records = next();
        assertTrue(records instanceof InterestMoneyRecordActivity);
        waitFor(() -> texts(records).contains("消费打赏"));
        // newest month first: November's tip, then October's top-up and tip
        List<String> shown = texts(records);
        // Records are grouped by month, newest first, so the first header is month 11, with only
        // the tip's 10 coins spent.
        assertEquals("11", text(records, R.id.tv_time_month));
        assertEquals("收入趣币：0", text(records, R.id.tv_income_money));
        assertEquals("支出趣币：10", text(records, R.id.tv_expenditure_money));
        // The spent 10 sits above the 60 topped up, because the newer record comes first.
        assertTrue(shown.indexOf("-10") < shown.indexOf("+60"));
        records.findViewById(R.id.tv_type_income).performClick();
        // The income filter drops the tip and leaves the top-up under month 10, with 60 coins of
        // income.
        waitFor(() -> !texts(records).contains("消费打赏"));
        assertTrue(texts(records).contains("+60"));
        assertEquals("10", text(records, R.id.tv_time_month));
        assertEquals("收入趣币：60", text(records, R.id.tv_income_money));
    }

    @Test
    public void coinsPickedWhileMoreLoadStartFromTheirFirstPage() {
        Activity records = incomePickedWhileMoreLoad("趣币明细 ›", "消费打赏", "coin_records");
        assertTrue(texts(records).contains("+60"));
        assertFalse(texts(records).contains("消费打赏"));
        // the next load asks for income's second page
        InterestMoneyRecordViewModel model = ReflectionHelpers.getField(records, "mViewModel");
        // The page counter reads 2, so paging continues from the first page of the income records,
        // not from the unfiltered list's pages.
        assertEquals(2, model.page.get());
    }

    @Test
    public void billsPickedWhileMoreLoadStartFromTheirFirstPage() {
        Activity records = incomePickedWhileMoreLoad("账单明细 ›", "礼物赠送", "wallet_records");
        // The bill list shows the income entry's amount with two decimals.
        assertTrue(texts(records).contains("+11.00"));
        BillRecordViewModel model = ReflectionHelpers.getField(records, "mViewModel");
        assertEquals(2, model.page.get());
    }

    /**
     * Opens the records behind the wallet's link and picks income while more records load: the
     * server holds its answers until then.
     */
    private Activity incomePickedWhileMoreLoad(String link, String shown, String table) {
        loginAs("13800000001");
        Activity wallet = start(MyWalletActivity.class);
        withText(wallet, link).performClick();
        Activity records = next();
        waitFor(() -> texts(records).contains(shown));
        // Inside the block the load is started and seen in flight before the filter is tapped. The
        // held answers can arrive only after the block exits.
        synchronized (server.store.table(table)) {
            ((SmartRefreshLayout) records.findViewById(R.id.refresh)).autoLoadMore();
            // Waiting for a call in flight makes sure the load really began before the filter is
            // tapped.
            waitFor(() -> callsInFlight() > 0);
            records.findViewById(R.id.tv_type_income).performClick();
        }
        // Lets every held answer arrive before the list is read.
        waitForAnswers();
        return records;
    }

    @Test
    public void billRecordsOfAPickedMonthAndSpending() {
        loginAs("13800000001");
        Activity wallet = start(MyWalletActivity.class);
        withText(wallet, "账单明细 ›").performClick();
        Activity records = next();
        assertTrue(records instanceof BillRecordActivity);
        waitFor(() -> texts(records).contains("礼物赠送"));
        // Income for the default month is ¥11.
        assertEquals("收入：¥11", text(records, R.id.tv_income_money));
        // October only
        records.findViewById(R.id.layout_time).performClick();
        List<android.widget.NumberPicker> pickers = find(records.getWindow().getDecorView(), android.widget.NumberPicker.class);
        // The year and month are set on the first two wheels, in the dialog's view order.
        pick(pickers.get(0), 2025);
        pick(pickers.get(1), 10);
        withText(records, "确定").performClick();
        // The +11.00 entry belongs to the other month, so its disappearance shows that the picked
        // month has loaded.
        waitFor(() -> !texts(records).contains("+11.00"));
        assertTrue(texts(records).contains("趣币充值"));
        assertEquals("2025-10", text(records, R.id.tv_time_month_value));
        assertEquals("收入：¥20", text(records, R.id.tv_income_money));
        assertEquals("支出：¥6", text(records, R.id.tv_expenditure_money));
        records.findViewById(R.id.tv_type_expenditure).performClick();
        waitFor(() -> !texts(records).contains("礼物赠送"));
        // The spending filter keeps the ¥6 entry and drops the gift entry.
        assertTrue(texts(records).contains("-6"));
    }

    /** Logs in, opens recharging from the wallet screen and picks the package. */
    private Activity openChargeAndPick(String coins) {
        loginAs("13800000001");
        Activity wallet = start(MyWalletActivity.class);
        waitFor(() -> texts(wallet).contains("100"));
        withText(wallet, "充值").performClick();
        Activity charge = next();
        waitFor(() -> texts(charge).contains(coins));
        assertTrue(texts(charge).contains("100"));
        View row = withText(charge, coins);
        // Climbs from the package's text up to its row, the view directly inside the RecyclerView,
        // which is what gets clicked to pick the package.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        withText(charge, "立即充值").performClick();
        idle();
        return charge;
    }

    /** The user turns the wheel to the value. */
    private static void pick(android.widget.NumberPicker picker, int value) {
        int old = picker.getValue();
        picker.setValue(value);
        // NumberPicker.setValue does not call the change listener, so the listener is called here
        // with the old and new values, as a user's turn of the wheel would do.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }
}
