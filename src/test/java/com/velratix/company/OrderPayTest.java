/*
 * Walks the order and payment screens end to end against the test server: confirming an order,
 * signing the purchase agreement, paying by balance or other methods, the success screen, balance
 * recharge, recharge history and vouchers. Screens are started from hand-built intents (affirm,
 * pay) or from the intent the previous screen started, and results such as RESULT_OK are fed back
 * through the activity shadow. Because requests finish asynchronously, tests wait with waitFor on
 * how often a route appears in server.routes(), or with until on a condition. They then read
 * toasts, the topmost dialog and the next started intent. Server-side effects are checked by
 * querying the server over HTTP with get and balance.
 */
package com.velratix.company;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.allinpay.appayassistex.a_2;
import com.bigkoo.pickerview.lib.WheelView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velratix.company.activity.ConfirmPayActivity;
import com.velratix.company.activity.ICBCPayActivity;
import com.velratix.company.activity.MainActivity;
import com.velratix.company.activity.PayOrderSuccessActivity;
import com.velratix.company.activity.VoucherActivity;
import com.velratix.company.activity.buy.BalanceRechargeActivity;
import com.velratix.company.activity.buy.BigMoneyActivity;
import com.velratix.company.activity.buy.RechargeDetailActivity;
import com.velratix.company.activity.buy.RechargeSuccessActivity;
import com.velratix.company.activity.mine.BindCardActivity;
import com.velratix.company.activity.mine.MyOrderActivity;
import com.velratix.company.activity.mine.OrderDetailActivity;
import com.velratix.company.activity.product.AffirmOrderActivity;
import com.velratix.company.activity.product.MemberBuyDealActivity;
import com.velratix.company.bean.AffirmOrderBean;
import com.velratix.company.bean.ConfirmPayBean;
import com.velratix.company.bean.VoucherBean;
import com.velratix.company.common.RechargeDetailSection;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.views.LoadingDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** P1-P7: confirm an order, purchase agreement, pay an order, payment success, recharge, recharge history, vouchers. */
public class OrderPayTest extends ShopTestBase {

    // ---- helpers ----

    private void waitFor(String route, int times) {
        // Waits until the route has been requested at least times times in total since the test
        // began. A later wait for a route that was already called must therefore ask for a higher
        // count, for example 2 after one earlier call.
        until(() -> Collections.frequency(server.routes(), route) >= times);
    }

    private void waitFor(String route) {
        waitFor(route, 1);
    }

    /**
     * Polls done for up to 40 rounds; each round settles and then advances the main looper by 20
     * ms, so at most 800 ms of looper time passes. It never fails on timeout; the caller's next
     * assertion does.
     */
    private static void until(BooleanSupplier done) {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // lets the screen draw a frame
        }
        // One more settle runs after the loop, so work queued by the last round has finished even
        // when done was already true at the first check.
        settle();
    }

    /** The member's view of the server, as the app would get it. */
    private JSONObject get(String query) throws Exception {
        // Sends the request the app would send, with api_token=test-token, without going through
        // the app's own HTTP layer. The query must not start with & because one is already
        // appended.
        try (InputStream in = new URL(server.origin() + "/app/index.php?api_token=test-token&" + query).openStream()) {
            // The \\A delimiter matches only at the start of input, so next() returns the whole
            // body as one token; an empty body throws NoSuchElementException.
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }

    /**
     * Reads result.amount from the accountCash route; the tests expect 5000 before any payment.
     */
    private double balance() throws Exception {
        return get("r=api.member.accountCash").getJSONObject("result").getDouble("amount");
    }

    /** The dialog on top (loading spinners aside). */
    private static Dialog dialog() {
        Dialog top = null;
        // Walks every dialog shown so far and keeps the last one that is still showing and is not
        // a LoadingDialog. It returns null when none qualifies, which
        // p3_otherMethodsLeaveTheOrderUnpaid checks after the wechat_pay_rl tap.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && !(d instanceof LoadingDialog)) top = d;
        return top;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns null when no intent was started, so assertEquals against a class name fails instead
     * of throwing.
     */
    private static String started(Intent i) {
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * Builds the bean for one pass at unit price 100, charging 90 and discounting 10 per month.
     * For 12 months this gives total 1200, pay 1080 and discount 120, and 1080 is the price the
     * pay tests use. The tests pass couponId -1 when no coupon is used.
     */
    private static Intent affirm(String packageId, int months, String couponId) {
        AffirmOrderBean b = new AffirmOrderBean();
        b.id = "1";
        b.name = "Parking pass A";
        b.peroId = packageId;
        b.packageMonth = months;
        b.count = "1";
        b.unitPrice = 100;
        b.totalPrice = 100 * months;
        b.payPrice = 90 * months;
        b.discountPrice = 10 * months;
        b.discountId = couponId;
        return new Intent(RuntimeEnvironment.getApplication(), AffirmOrderActivity.class).putExtra("order_info", b);
    }

    /** What the order confirmation hands to the pay screen. */
    private static Intent pay(String id, String sn, float price) {
        ConfirmPayBean.ResultBean r = new ConfirmPayBean.ResultBean();
        r.id = id;
        r.ordersn = sn;
        // createtime is the current time in seconds since the epoch.
        r.createtime = System.currentTimeMillis() / 1000;
        // Carries the extras the order confirmation is expected to hand to ConfirmPayActivity,
        // fixed at 12 months and couponid -1.
        return new Intent(RuntimeEnvironment.getApplication(), ConfirmPayActivity.class).putExtra("confirmPayBean", r)
                .putExtra("payPrice", price).putExtra("couponid", -1).putExtra("count", "1").putExtra("packageMonth", 12)
                .putExtra("name", "Parking pass A");
    }

    // ---- P1 confirm order ----

    @Test
    public void p1_confirmOrder() throws Exception {
        loggedIn();
        AffirmOrderActivity a = start(AffirmOrderActivity.class, affirm("12", 12, "-1"));
        ((EditText) a.findViewById(R.id.ac_affirm_order_remark_edit)).setText("Gate B please");
        // Commit first checks whether the purchase agreement must be shown and starts the
        // agreement screen. Only the RESULT_OK fed back below lets the order be created.
        click(a.findViewById(R.id.ac_affirm_order_commit_text));
        waitFor("api.member.checkShowBuyprotocol");
        Intent deal = nextStarted();
        assertEquals(MemberBuyDealActivity.class.getName(), started(deal));
        shadowOf(a).receiveResult(deal, Activity.RESULT_OK, null);
        waitFor("api.order.createOrder");
        Intent pay = nextStarted();
        assertEquals(ConfirmPayActivity.class.getName(), started(pay));
        assertEquals(-1, pay.getIntExtra("couponid", 0));
        // The first unpaid order on the server must be the one just created, matched by ordersn,
        // and it must keep the remark typed above.
        JSONObject order = get("r=api.member.getOrders&status=unpaid").getJSONArray("result").getJSONObject(0);
        assertEquals(((ConfirmPayBean.ResultBean) pay.getSerializableExtra("confirmPayBean")).ordersn, order.getString("ordersn"));
        assertEquals("Gate B please", order.getString("remark"));
    }

    @Test
    public void p1_singleMonthNeedsRemarkAndUsedCouponIsRefused() {
        loggedIn();
        AffirmOrderActivity single = start(AffirmOrderActivity.class, affirm("11", 1, "-1"));
        // A one-month package cannot be committed without a remark.
        click(single.findViewById(R.id.ac_affirm_order_commit_text));
        assertEquals(single.getString(R.string.string_please_input_remark), toast());
        // Coupon id 3 is refused by verifyCoupon. Because routes equals that single entry, neither
        // the remark check above nor anything after the refusal reached the server.
        AffirmOrderActivity used = start(AffirmOrderActivity.class, affirm("12", 12, "3"));
        click(used.findViewById(R.id.ac_affirm_order_commit_text));
        waitFor("api.order.verifyCoupon");
        assertEquals("Coupon is already used", toast());
        assertEquals(Collections.singletonList("api.order.verifyCoupon"), server.routes());
    }

    @Test
    public void p1_withoutBankCardBindFirstOrLeave() throws Exception {
        loggedIn();
        get("r=api.member.sendBindMobile");
        get("r=api.member.unBindBankCard&pwd=123456&verifycode=" + server.lastSmsCode());
        // The two direct requests above remove the account's bank card using the SMS code the
        // server issued last, so commit now reaches checkBind and asks the user to bind a card
        // first.
        AffirmOrderActivity a = start(AffirmOrderActivity.class, affirm("12", 12, "-1"));
        click(a.findViewById(R.id.ac_affirm_order_commit_text));
        waitFor("api.member.checkBind");
        Dialog d = dialog();
        assertEquals(a.getString(R.string.string_content_alert_buy), ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        // The positive button starts BindCardActivity; a RESULT_OK from it closes the dialog and
        // moves on to the agreement screen.
        click(d.findViewById(android.R.id.button1));
        Intent bind = nextStarted();
        assertEquals(BindCardActivity.class.getName(), started(bind));
        shadowOf(a).receiveResult(bind, Activity.RESULT_OK, null);
        assertFalse(d.isShowing());
        assertEquals(MemberBuyDealActivity.class.getName(), started(nextStarted()));

        AffirmOrderActivity b = start(AffirmOrderActivity.class, affirm("12", 12, "-1"));
        click(b.findViewById(R.id.ac_affirm_order_commit_text));
        // On the second attempt checkBind has been requested twice in total. The negative button
        // finishes the screen, and no order is created.
        waitFor("api.member.checkBind", 2);
        click(dialog().findViewById(android.R.id.button2));
        assertTrue(b.isFinishing());
        assertFalse(server.routes().contains("api.order.createOrder"));
    }

    // ---- P2 purchase agreement ----

    @Test
    public void p2_purchaseAgreement() throws Exception {
        loggedIn();
        MemberBuyDealActivity a = start(MemberBuyDealActivity.class);
        // The agreement text comes from getBuyprotocol, so the test waits for that route before
        // reading it.
        waitFor("api.member.getBuyprotocol");
        assertEquals("By buying you agree to pay each period in advance.", text(a, R.id.mContentText));
        click(a.findViewById(R.id.mButton));
        waitFor("api.member.agreeBuyprotocol");
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        // After agreeing, the server reports 0 for checkShowBuyprotocol; declining in the next
        // test leaves it at 1.
        assertEquals(0, get("r=api.member.checkShowBuyprotocol").getInt("result"));
    }

    @Test
    public void p2_disagreeLeavesItUnsigned() throws Exception {
        loggedIn();
        MemberBuyDealActivity a = start(MemberBuyDealActivity.class);
        waitFor("api.member.getBuyprotocol");
        // mBottomText declines: the activity finishes with RESULT_CANCELED and never calls
        // agreeBuyprotocol.
        click(a.findViewById(R.id.mBottomText));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        assertFalse(server.routes().contains("api.member.agreeBuyprotocol"));
        assertEquals(1, get("r=api.member.checkShowBuyprotocol").getInt("result"));
    }

    // ---- P3 pay an order ----

    @Test
    public void p3_payWithBalance() throws Exception {
        loggedIn();
        ConfirmPayActivity c = start(ConfirmPayActivity.class, pay("101", "SN101", 1080f));
        // checkAccount must answer before the balance line is filled in.
        waitFor("api.balancepay.checkAccount");
        assertTrue(text(c, R.id.order_number_pay_tv).contains("SN101"));
        assertEquals("Balance: 5000.00", text(c, R.id.balance_money));
        click(c.findViewById(R.id.balance_pay_rl));
        // The password dialog is the topmost non-loading dialog, and its positive button sends
        // orderPay.
        Dialog password = dialog();
        ((EditText) password.findViewById(android.R.id.edit)).setText("123456");
        click(password.findViewById(android.R.id.button1));
        waitFor("api.balancepay.orderPay");
        Dialog result = dialog();
        // After orderPay, a dialog with pay_status_false_tips appears. Confirming it calls
        // validatePayStatus, and only then does PayOrderSuccessActivity start with the order id
        // and the 12 months as peroid.
        assertEquals(c.getString(R.string.pay_status_false_tips), ((TextView) result.findViewById(android.R.id.message)).getText().toString());
        click(result.findViewById(android.R.id.button1));
        waitFor("api.order.validatePayStatus");
        Intent ok = nextStarted();
        assertEquals(PayOrderSuccessActivity.class.getName(), started(ok));
        assertEquals("101", ok.getStringExtra("id"));
        assertEquals(12, ok.getIntExtra("peroid", 0));
        // The starting balance of 5000 minus the price of 1080 leaves 3920.
        assertEquals(3920, balance(), 0.001);
    }

    @Test
    public void p3_balanceNeedsRightPasswordAndEnoughMoney() throws Exception {
        loggedIn();
        ConfirmPayActivity c = start(ConfirmPayActivity.class, pay("101", "SN101", 1080f));
        waitFor("api.balancepay.checkAccount");
        click(c.findViewById(R.id.balance_pay_rl));
        Dialog password = dialog();
        // An empty password is refused locally with a toast, and the dialog stays open.
        click(password.findViewById(android.R.id.button1));
        assertEquals(c.getString(R.string.confirm_pay_input_balance_amount), toast());
        assertTrue(password.isShowing());
        ((EditText) password.findViewById(android.R.id.edit)).setText("654321");
        click(password.findViewById(android.R.id.button1));
        waitFor("api.balancepay.orderPay");
        assertEquals("Wrong trade password", toast());
        // The wrong password is refused by the server, and the balance stays at 5000.
        assertEquals(5000, balance(), 0.001);

        // An order for 5 passes is created directly on the server and given a price of 5350, more
        // than the 5000 balance. The pay screen therefore shows the balance warning and the
        // recharge button, and tapping the balance row opens BalanceRechargeActivity instead of
        // asking for a password.
        JSONObject big = get("r=api.order.createOrder&id=1&packageid=12&total=5").getJSONObject("result");
        ConfirmPayActivity p = start(ConfirmPayActivity.class, pay(big.getString("id"), big.getString("ordersn"), 5350f));
        waitFor("api.balancepay.checkAccount", 2);
        assertEquals(c.getString(R.string.confirm_pay_balance_warn), text(p, R.id.recharge_info_tv));
        assertEquals(View.VISIBLE, p.findViewById(R.id.balance_recharge_btn).getVisibility());
        click(p.findViewById(R.id.balance_pay_rl));
        assertEquals(BalanceRechargeActivity.class.getName(), started(nextStarted()));
    }

    @Test
    public void p3_otherMethodsLeaveTheOrderUnpaid() {
        loggedIn();
        ConfirmPayActivity c = start(ConfirmPayActivity.class, pay("101", "SN101", 1080f));
        waitFor("api.balancepay.checkAccount");
        // This tap requests wxpay, then shows please_install_wxapp; pay_status stays 0 and no
        // dialog opens.
        click(c.findViewById(R.id.wechat_pay_rl));
        waitFor("api.wxpay");
        assertEquals(c.getString(R.string.please_install_wxapp), toast());
        assertEquals(0, SPUtils.getInt("pay_status", 0));
        assertNull(dialog());
        click(c.findViewById(R.id.union_pay_rl));
        waitFor("api.allinpay");
        // a_2.lastPayData must contain the order number SN101, after which union_pay_fail is
        // shown.
        assertTrue(a_2.lastPayData.contains("SN101"));
        assertEquals(c.getString(R.string.union_pay_fail), toast());
        click(c.findViewById(R.id.icbc_pay_rl));
        waitFor("api.icbcpay");
        Intent icbc = nextStarted();
        assertEquals(ICBCPayActivity.class.getName(), started(icbc));
        assertEquals("101", icbc.getStringExtra("id"));
        // The big-money row opens BigMoneyActivity without waiting for any server route.
        click(c.findViewById(R.id.big_money_pay_rl));
        assertEquals(BigMoneyActivity.class.getName(), started(nextStarted()));

        click(c.findViewById(R.id.alipay_rl));
        waitFor("api.alipay");
        // The alipay result arrives later, so the test waits for a dialog before reading the
        // toast. The dialog's negative button still calls validatePayStatus and then lands on
        // MyOrderActivity.
        until(() -> dialog() != null);
        assertTrue(PayTask.lastOrderInfo.contains("out_trade_no=SN101"));
        assertEquals(c.getString(R.string.pay_failed), toast());
        click(dialog().findViewById(android.R.id.button2));
        waitFor("api.order.validatePayStatus");
        assertEquals(MyOrderActivity.class.getName(), started(nextStarted()));
    }

    // ---- P4 payment success ----

    @Test
    public void p4_paymentSuccessCollectOrSell() {
        loggedIn();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PayOrderSuccessActivity.class)
                .putExtra("id", "102").putExtra("peroid", 12).putExtra("orderson", "SN102");
        PayOrderSuccessActivity s = start(PayOrderSuccessActivity.class, i);
        // With peroid 12, the two-button layout is shown and buy_and_get_at_once is hidden; with
        // peroid 1 below, this is reversed.
        assertEquals(View.VISIBLE, s.findViewById(R.id.ll_container_two_btn).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.buy_and_get_at_once).getVisibility());
        // Confirming the collect dialog opens OrderDetailActivity with count 0. For selling,
        // cancelling the dialog starts nothing and confirming it sends count 1.
        click(s.findViewById(R.id.apply_for_get_wine_button));
        click(dialog().findViewById(android.R.id.button1));
        Intent collect = nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), started(collect));
        assertEquals("102", collect.getStringExtra("id"));
        assertEquals(0, collect.getIntExtra("count", -1));
        click(s.findViewById(R.id.cell_get_money_button));
        click(dialog().findViewById(android.R.id.button2));
        assertNull(nextStarted());
        click(s.findViewById(R.id.cell_get_money_button));
        click(dialog().findViewById(android.R.id.button1));
        assertEquals(1, nextStarted().getIntExtra("count", -1));

        // new Intent(i) copies the extras and overrides only peroid.
        PayOrderSuccessActivity single = start(PayOrderSuccessActivity.class, new Intent(i).putExtra("peroid", 1));
        assertEquals(View.VISIBLE, single.findViewById(R.id.buy_and_get_at_once).getVisibility());
        assertEquals(View.GONE, single.findViewById(R.id.ll_container_two_btn).getVisibility());
    }

    // ---- P5 balance recharge ----

    @Test
    public void p5_balanceRecharge() throws Exception {
        loggedIn();
        BalanceRechargeActivity b = start(BalanceRechargeActivity.class);
        ((EditText) b.findViewById(R.id.activity_login_edt_code)).setText("300");
        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        // PayTask.nextResult is given resultStatus 9000, and with that result the test expects the
        // pay_success toast.
        PayTask.nextResult = paid;
        click(b.findViewById(R.id.alipay_rl));
        waitFor("api.payment.payOrder", 2);
        until(() -> dialog() != null);
        assertEquals(b.getString(R.string.pay_success), toast());
        // Keeps what follows recharge_no= up to the next &, so recharge_no=R7&amount=300 becomes
        // R7. notify is then called directly so the server marks that recharge paid before the app
        // validates it.
        String no = PayTask.lastOrderInfo.replaceAll("recharge_no=([^&]*).*", "$1");
        get("r=api.payment.notify&recharge_no=" + no);
        click(dialog().findViewById(android.R.id.button1));
        waitFor("api.payment.validteRechargeOrder");
        Intent ok = nextStarted();
        assertEquals(RechargeSuccessActivity.class.getName(), started(ok));
        RechargeSuccessActivity s = start(RechargeSuccessActivity.class, ok);
        assertEquals(no, text(s, R.id.recharge_no_tv));
        assertEquals(300, Double.parseDouble(text(s, R.id.amount_tv)), 0.001);
        // The balance of 5000 plus the 300 recharge gives 5300.
        assertEquals(5300, balance(), 0.001);
    }

    @Test
    public void p5_rechargeNeedsAmountAndStaysUnpaidWithoutPayment() {
        loggedIn();
        BalanceRechargeActivity b = start(BalanceRechargeActivity.class);
        click(b.findViewById(R.id.alipay_rl));
        waitFor("api.payment.payOrder");
        // With the amount left empty, the server answers Invalid amount.
        assertEquals("Invalid amount", toast());
        ((EditText) b.findViewById(R.id.activity_login_edt_code)).setText("300");
        click(b.findViewById(R.id.wechat_pay_rl));
        // payOrder counts add up across the test: 1 after the empty amount, 3 after the
        // wechat_pay_rl tap, 5 after the second alipay tap.
        waitFor("api.payment.payOrder", 3);
        assertEquals(b.getString(R.string.wx_pay_not_support), toast());
        assertEquals(0, SPUtils.getInt("pay_status", 0));
        click(b.findViewById(R.id.alipay_rl));
        waitFor("api.payment.payOrder", 5);
        until(() -> dialog() != null);
        assertEquals(b.getString(R.string.pay_failure), toast());
        // The failed alipay result leaves the recharge unpaid, so validation reports it, the
        // screen finishes, and no success screen starts.
        click(dialog().findViewById(android.R.id.button1));
        waitFor("api.payment.validteRechargeOrder");
        assertEquals("The recharge is not paid", toast());
        assertTrue(b.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void p5_allinpayRechargeReachesItsResult() {
        loggedIn();
        BalanceRechargeActivity b = start(BalanceRechargeActivity.class);
        ((EditText) b.findViewById(R.id.activity_login_edt_code)).setText("300");
        // A union_pay_rl recharge also ends in a result dialog, and validation reports the
        // recharge as unpaid.
        click(b.findViewById(R.id.union_pay_rl));
        waitFor("api.payment.payOrder", 2);
        until(() -> dialog() != null);
        click(dialog().findViewById(android.R.id.button1));
        waitFor("api.payment.validteRechargeOrder");
        assertEquals("The recharge is not paid", toast());
    }

    // ---- P6 recharge history ----

    private static String rows(RechargeDetailActivity a) {
        // Flattens the adapter's sections into one string: a header becomes [header], an item
        // becomes its pay date, and each is followed by a space.
        StringBuilder b = new StringBuilder();
        for (Object o : ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter()).getData()) {
            RechargeDetailSection s = (RechargeDetailSection) o;
            // substring(0, 10) assumes pay_time has at least ten characters and begins with a
            // yyyy-MM-dd date; otherwise the comparison with expected fails.
            b.append(s.isHeader ? "[" + s.header + "]" : s.t.getPay_time().substring(0, 10)).append(' ');
        }
        return b.toString();
    }

    /** Rows for the seed recharges paid the given numbers of days ago, newest first, under a row per year. */
    private static String expected(int... daysAgo) {
        StringBuilder b = new StringBuilder();
        // year starts at 0, so the first date always gets a year row.
        int year = 0;
        for (int d : daysAgo) {
            LocalDate t = LocalDate.now().minusDays(d);
            // A year row is written whenever the year changes. For example, expected(2, 45) gives
            // [Y] D2 D45 when both dates fall in year Y, and [Y] D2 [Y-1] D45 when 45 days ago
            // falls in the previous year.
            if (t.getYear() != year) b.append('[').append(year = t.getYear()).append("] ");
            b.append(t).append(' ');
        }
        return b.toString();
    }

    /** Sets the year wheel of the open date picker (0 = its first year, -1 = keep) and submits. */
    private static void pickDate(int yearIndex) {
        // Works on the decor view of the topmost non-loading dialog, where the date picker is
        // expected to be.
        View root = dialog().getWindow().getDecorView();
        if (yearIndex >= 0) firstWheel(root).setCurrentItem(yearIndex);
        // The submit button is found by its tag rather than by an id.
        click(root.findViewWithTag("submit"));
    }

    /**
     * Searches depth-first in child order and returns the first WheelView, which pickDate treats
     * as the year wheel; it returns null when the tree has none.
     */
    private static WheelView firstWheel(View v) {
        if (v instanceof WheelView) return (WheelView) v;
        // The loop condition stops at once for views that are not ViewGroups.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WheelView w = firstWheel(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    @Test
    public void p6_rechargeHistory() {
        loggedIn();
        BalanceRechargeActivity b = start(BalanceRechargeActivity.class);
        // header_right opens the recharge history, and the started intent is passed on so the
        // screen gets the same extras.
        click(b.findViewById(R.id.header_right));
        RechargeDetailActivity a = start(RechargeDetailActivity.class, nextStarted());
        waitFor("api.member.rechargeList");
        // The default range holds only the recharge from 2 days ago; three_month adds the one from
        // 45 days ago, and a_month drops it again.
        assertEquals(expected(2), rows(a));
        click(a.findViewById(R.id.three_month));
        // until never fails on its own, so the assertion after it repeats the condition to report
        // the actual rows.
        until(() -> rows(a).equals(expected(2, 45)));
        assertEquals(expected(2, 45), rows(a));
        click(a.findViewById(R.id.a_month));
        until(() -> rows(a).equals(expected(2)));
        assertEquals(expected(2), rows(a));
        click(a.findViewById(R.id.start_date_tv));
        // Moving the start year to the wheel's first entry and keeping today as the end widens the
        // range to all five recharges, back to 700 days ago.
        pickDate(0);
        click(a.findViewById(R.id.end_date_tv));
        pickDate(-1);
        assertEquals(LocalDate.now().toString(), text(a, R.id.end_date_tv));
        click(a.findViewById(R.id.rb_query));
        until(() -> rows(a).equals(expected(2, 45, 200, 400, 700)));
        assertEquals(expected(2, 45, 200, 400, 700), rows(a));
    }

    @Test
    public void p6_dateRangeMustNotEndBeforeItStarts() {
        loggedIn();
        RechargeDetailActivity a = start(RechargeDetailActivity.class);
        waitFor("api.member.rechargeList");
        click(a.findViewById(R.id.end_date_tv));
        // Setting the end year to the wheel's first entry puts the end before the start, so the
        // query is refused with recharge_detail_tip.
        pickDate(0);
        settle();
        // The rechargeList count taken before the query must be unchanged after it, so no request
        // may be sent.
        int asked = Collections.frequency(server.routes(), "api.member.rechargeList");
        click(a.findViewById(R.id.rb_query));
        assertEquals(a.getString(R.string.recharge_detail_tip), toast());
        settle();
        assertEquals(asked, Collections.frequency(server.routes(), "api.member.rechargeList"));
    }

    // ---- P7 my vouchers ----

    private static String codes(Fragment f) {
        // getRefreshableView returns the inner ListView. The codes are joined with spaces and
        // trimmed, so an empty list yields an empty string.
        ListView list = ((PullToRefreshListView) f.getView().findViewById(R.id.fg_voucher_listview)).getRefreshableView();
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) b.append(((VoucherBean.ResultBean) list.getAdapter().getItem(i)).code).append(' ');
        return b.toString().trim();
    }

    @Test
    public void p7_myVouchers() {
        loggedIn();
        MainActivity m = start(MainActivity.class);
        // Both selectTab(3) and switchFragment(3) are called before fg_mine_daijinquan_rl is
        // tapped.
        m.selectTab(3);
        m.switchFragment(3);
        settle();
        click(m.findViewById(R.id.fg_mine_daijinquan_rl));
        VoucherActivity v = start(VoucherActivity.class, nextStarted());
        // The test waits for two getCouponList calls before reading fragments 0 and 1.
        waitFor("api.coupon.getCouponList", 2);
        assertEquals("CP1001 CP1002", codes(v.getSupportFragmentManager().getFragments().get(0)));
        assertEquals("CP1003", codes(v.getSupportFragmentManager().getFragments().get(1)));
        // Tapping used_layout moves the ViewPager to page 1.
        click(v.findViewById(R.id.used_layout));
        assertEquals(1, ((ViewPager) v.findViewById(R.id.voucher_viewpager)).getCurrentItem());
    }
}
