/*
 * Robolectric tests drive the order, refund, transfer and cellar screens against a local shop
 * server, checking both what each screen shows and what the server then records. Each test logs
 * in, opens a screen directly or from an intent that an earlier screen started, and presses
 * buttons through tap, which lets posted work and real wall time pass before each click. The row,
 * tab, text and find helpers locate views by shown text or type, so every row a test wants must be
 * laid out on screen. ask calls the server's API outside the app, both to change shop state before
 * or during a test and to read results afterwards.
 */
package com.velratix.company;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velratix.company.activity.ConfirmPayActivity;
import com.velratix.company.activity.mine.BindCardActivity;
import com.velratix.company.activity.mine.HelpCenterActivity;
import com.velratix.company.activity.mine.MineSettingActivity;
import com.velratix.company.activity.mine.MyCellarActivity;
import com.velratix.company.activity.mine.MyOrderActivity;
import com.velratix.company.activity.mine.OrderDetailActivity;
import com.velratix.company.activity.order.CancelOrderActivity;
import com.velratix.company.activity.order.OrderCommentActivity;
import com.velratix.company.activity.order.RefundedDetailsActivity;
import com.velratix.company.activity.order.SuccessActivity;
import com.velratix.company.activity.product.MemberBuyDealActivity;
import com.velratix.company.activity.product.ProductActivity;
import com.velratix.company.activity.refunds.ApplyForRefundsActivity;
import com.velratix.company.activity.refunds.ApplyRecordActivity;
import com.velratix.company.activity.refunds.ApplyReviewActivity;
import com.velratix.company.activity.refunds.RefundsAndAfterSalesActivity;
import com.velratix.company.activity.transfer.ApplyTransferActivity;
import com.velratix.company.activity.transfer.TransferDetailActivity;
import com.velratix.company.activity.transfer.TransferSuccessActivity;
import com.velratix.company.fragment.order.OrderAllFragment;
import com.velratix.company.fragment.order.OrderPaidFragment;
import com.velratix.company.fragment.order.OrderRefundedFragment;
import com.velratix.company.fragment.order.OrderUnpaidFragment;
import com.velratix.company.fragment.order.OrderUnvaluedFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders, refunds, transfers and the cellar (O1-O11). */
public class OrdersRefundsTest extends ShopTestBase {

    /** A click after a pause, as a person taps (some screens drop taps closer than 500 ms of wall time). */
    private static void tap(View v) throws InterruptedException {
        // Moving the main looper's clock one second first lets posted and delayed work from the
        // previous step run before the click lands.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Idling the looper does not move wall time, so a real sleep is what keeps successive taps
        // 500 ms apart.
        Thread.sleep(500);
        click(v);
    }

    /**
     * Presses the positive button of whichever dialog was shown last, so it must follow a step
     * that shows a dialog.
     */
    private static void confirmDialog() throws InterruptedException {
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
    }

    /**
     * The view under id must be a TextView, or the cast fails; a missing id gives a null and fails
     * on the call.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Tests here pass 0 to open on all orders, 2 on unpaid, 3 on refunded and 4 on unrated.
     */
    private static MyOrderActivity myOrders(int tab) {
        return start(MyOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("order_position", tab));
    }

    /**
     * Returns the list of the first attached fragment of that type; that fragment must already
     * have its view, and an assertion error naming the type is thrown when none is attached.
     */
    private static PullToRefreshListView tab(MyOrderActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (PullToRefreshListView) f.getView().findViewById(R.id.fg_order_listview);
        }
        throw new AssertionError(type);
    }

    /** The row of the list (ListView or RecyclerView) whose text view `id` reads `value`. */
    private static View row(ViewGroup list, int id, String value) {
        // Only children laid out on screen are scanned, not the adapter's whole data set, so a row
        // scrolled out of view is not found; the first exact match wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without that id, such as headers or footers, give null and are passed over.
            TextView t = (TextView) list.getChildAt(i).findViewById(id);
            if (t != null && t.getText().toString().equals(value)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + value);
    }

    /** The shop server's answer to a route, as another client (or the shop) would ask it. */
    private JSONObject ask(String route) throws Exception {
        // Extra query parameters ride inside route after an ampersand, so
        // ask("goods.getComments&id=1") requests
        // r=api.goods.getComments&id=1&api_token=test-token; the server logs the same name as
        // "api." plus the route, the form the route checks in the tests use.
        InputStream in = new URL(server.origin() + "/app/index.php?r=api." + route + "&api_token=test-token").openStream();
        // A delimiter of \A makes the whole response body one token, so next() returns it all; an
        // empty body would throw.
        return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
    }

    @Test
    public void o1_myOrdersFiveTabsAndPaging() throws Exception {
        loggedIn();
        // Tab 0 lists every order; page 1 holds six of them.
        MyOrderActivity a = myOrders(0);
        ListView all = tab(a, OrderAllFragment.class).getRefreshableView();
        assertEquals(6, all.getAdapter().getCount());
        // An unpaid order offers payment on its left button.
        assertEquals("Pay", text(row(all, R.id.tv_left_view, "Order SN101"), R.id.tv_4_left));

        // Tapping the refunded header moves the pager to page 3, the same index myOrders uses for
        // that tab.
        tap(a.findViewById(R.id.ac_my_order_refunded_layout));
        assertEquals(3, ((ViewPager) a.findViewById(R.id.ac_my_order_content_viewpager)).getCurrentItem());
        ListView refunded = tab(a, OrderRefundedFragment.class).getRefreshableView();
        // Both finished and ongoing refunds appear under this tab, told apart by the left button's
        // text.
        assertEquals("Refunded", text(row(refunded, R.id.tv_left_view, "Order SN104"), R.id.tv_4_left));
        assertEquals("Refunding", text(row(refunded, R.id.tv_left_view, "Order SN105"), R.id.tv_4_left));

        // a paid order's button opens its product with the order's package (11, one month)
        tap(a.findViewById(R.id.ac_my_order_payed_layout));
        // The paid tab must have been selected first so its fragment has a laid-out list.
        tap(row(tab(a, OrderPaidFragment.class).getRefreshableView(), R.id.tv_left_view, "Order SN103").findViewById(R.id.tv_4_left));
        Intent product = nextStarted();
        assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("11", product.getStringExtra("packageId"));

        // pulling up at the end asks for page 2, which is empty: the rows stay
        tab(a, OrderAllFragment.class).setRefreshing();
        // Lets the page 2 request finish and its result reach the list before the checks.
        settle();
        assertEquals("No more", toast());
        // Six rows again proves the empty page did not clear or replace page 1.
        assertEquals(6, all.getAdapter().getCount());
    }

    @Test
    public void o2_cancelUnpaidOrder() throws Exception {
        loggedIn();
        // Opens on the unpaid tab; its right button is the cancel action.
        MyOrderActivity a = myOrders(2);
        View sn101 = row(tab(a, OrderUnpaidFragment.class).getRefreshableView(), R.id.tv_left_view, "Order SN101");
        tap(sn101.findViewById(R.id.tv_4_right));
        // Cancelling asks first; the order is only sent to the shop after the dialog is confirmed.
        assertEquals("Cancel this order?", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.title));
        confirmDialog();
        assertEquals(CancelOrderActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(server.routes().contains("api.member.cancelOrder"));

        // the row is still on screen; cancelling it again is refused by the shop
        tap(sn101.findViewById(R.id.tv_4_right));
        confirmDialog();
        // The toast carries the shop's refusal text, and no screen is started for it.
        assertEquals("Order is not awaiting payment", toast());
        assertNull(nextStarted());
    }

    @Test
    public void o3_payUnpaidOrderAfterAgreement() throws Exception {
        loggedIn();
        MyOrderActivity a = myOrders(2);
        // Paying first opens the member purchase agreement for a result.
        tap(row(tab(a, OrderUnpaidFragment.class).getRefreshableView(), R.id.tv_left_view, "Order SN101").findViewById(R.id.tv_4_left));
        Intent deal = nextStarted();
        assertEquals(MemberBuyDealActivity.class.getName(), deal.getComponent().getClassName());
        // Returning RESULT_OK from the agreement is what moves the flow on to payment; settle runs
        // the work this sets off.
        shadowOf(a).receiveResult(deal, Activity.RESULT_OK, null);
        settle();
        Intent pay = nextStarted();
        assertEquals(ConfirmPayActivity.class.getName(), pay.getComponent().getClassName());
        // The float extra is compared within 0.001 because it is a float.
        assertEquals(1080f, pay.getFloatExtra("payPrice", 0), 0.001);
        assertEquals(12, pay.getIntExtra("packageMonth", 0));
    }

    @Test
    public void o3_payWithoutBankCardAsksToBindOne() throws Exception {
        // The server hands out the verification code in result.code, which the unbind call then
        // needs.
        String code = ask("member.sendBindMobile").getJSONObject("result").getString("code");
        // Status 0 is the server's success; the card is removed before login, so the pay tap finds
        // the account without a card.
        assertEquals(0, ask("member.unBindBankCard&verifycode=" + code + "&pwd=123456").getInt("status"));
        loggedIn();
        MyOrderActivity a = myOrders(2);
        tap(row(tab(a, OrderUnpaidFragment.class).getRefreshableView(), R.id.tv_left_view, "Order SN101").findViewById(R.id.tv_4_left));
        // Without a card, paying shows a prompt instead of the agreement screen, and confirming it
        // leads to card binding.
        assertEquals("Please bind a bank card first", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
        confirmDialog();
        assertEquals(BindCardActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void o4_rateOrderWithLabelPhotoAndStars() throws Exception {
        loggedIn();
        MyOrderActivity a = myOrders(4);
        // An unrated order's right button starts the rating screen, which is then launched from
        // that same intent.
        tap(row(tab(a, OrderUnvaluedFragment.class).getRefreshableView(), R.id.tv_left_view, "Order SN103").findViewById(R.id.tv_4_right));
        OrderCommentActivity c = start(OrderCommentActivity.class, nextStarted());

        // an empty text is refused by the shop
        tap(c.findViewById(R.id.ac_comment_order_submit_text));
        assertEquals("Missing content", toast());

        // The fourth star sets the level the server later stores as "4".
        tap(c.findViewById(R.id.ac_comment_order_score_image4));
        ViewGroup labels = (ViewGroup) c.findViewById(R.id.ac_comment_order_labelsview);
        // The label at index 1 reads "Good value" and is stored with labelid "2".
        assertEquals("Good value", ((TextView) labels.getChildAt(1)).getText().toString());
        tap(labels.getChildAt(1));
        // Checking anonymity makes the server record the nickname "Anonymous".
        tap(c.findViewById(R.id.ac_comment_order_anonymity_box));
        ((TextView) c.findViewById(R.id.ac_comment_order_edit)).setText("Easy to reach, fair price.");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        GridView photos = (GridView) c.findViewById(R.id.ac_comment_order_image_gridview);
        // Clicking the first grid cell opens the photo source popup.
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.option_action_camera));
        // The camera was started for a result, so its intent is taken from the for-result queue.
        Intent camera = shadowOf(c).getNextStartedActivityForResult().intent;
        // A small bitmap under "data" is the thumbnail form a camera capture intent returns.
        shadowOf(c).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        settle();
        // Two grid items after one photo: the photo plus one extra cell, while the server stores
        // one image.
        assertEquals(2, photos.getAdapter().getCount());

        tap(c.findViewById(R.id.ac_comment_order_submit_text));
        Intent success = nextStarted();
        assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("comment", success.getStringExtra("where"));
        // The first comment of goods 1 is the one just submitted.
        JSONObject comment = ask("goods.getComments&id=1").getJSONArray("result").getJSONObject(0);
        assertEquals("Easy to reach, fair price.", comment.getString("content"));
        assertEquals("4", comment.getString("level"));
        assertEquals("2", comment.getString("labelid"));
        assertEquals("Anonymous", comment.getString("nickname"));
        assertEquals(1, comment.getJSONArray("images").length());
    }

    @Test
    public void o5_refundDetailCallServiceAndHelp() throws Exception {
        loggedIn();
        MyOrderActivity a = myOrders(3);
        // On this tab the left button of SN105 opens its refund details.
        tap(row(tab(a, OrderRefundedFragment.class).getRefreshableView(), R.id.tv_left_view, "Order SN105").findViewById(R.id.tv_4_left));
        RefundedDetailsActivity d = start(RefundedDetailsActivity.class, nextStarted());
        View screen = d.getWindow().getDecorView();
        assertEquals("Waiting for the shop", text(screen, R.id.refunds_title_tv));
        assertEquals("Refunding", text(screen, R.id.refunds_state));
        assertEquals("RF105", text(screen, R.id.ac_refund_details_refund_number_text));
        assertEquals("Plans changed, I no longer need the cellar share.", text(screen, R.id.ac_refund_details_reason_text));

        // Calling asks first; confirming gives a dial intent, not a direct call.
        tap(d.findViewById(R.id.ac_refund_details_bottom_call_phone_layout));
        confirmDialog();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        // The help entry opens the help center screen.
        tap(d.findViewById(R.id.ac_refund_details_bottom_common_question_layout));
        assertEquals(HelpCenterActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void o5_refundDetailOfUnknownRefundCloses() throws Exception {
        loggedIn();
        RefundedDetailsActivity d = start(RefundedDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RefundedDetailsActivity.class).putExtra("orderId", "101"));
        assertEquals("Not found: 101", toast());
        // The screen finishes itself after the toast instead of showing empty details.
        assertTrue(d.isFinishing());
    }

    @Test
    public void o6_applyForRefundNeedsTwentyCharacterReason() throws Exception {
        loggedIn();
        RefundsAndAfterSalesActivity a = start(RefundsAndAfterSalesActivity.class);
        RecyclerView list = (RecyclerView) a.findViewById(R.id.refunds_recycler);
        // On this list the addcomment button of SN102 starts the refund application.
        tap(row(list, R.id.park_order_sn, "Order no. SN102").findViewById(R.id.addcomment));
        ApplyForRefundsActivity f = start(ApplyForRefundsActivity.class, nextStarted());
        assertEquals("¥2200", text(f.getWindow().getDecorView(), R.id.refunds_money));

        ((TextView) f.findViewById(R.id.reason_et)).setText("Nineteen characters");
        tap(f.findViewById(R.id.confirm_btn));
        // The short reason is refused in the app, before any request reaches the shop.
        assertFalse(server.routes().contains("api.refunds.createRefund"));
        assertNull(nextStarted());

        ((TextView) f.findViewById(R.id.reason_et)).setText("Twenty characters ok");
        tap(f.findViewById(R.id.confirm_btn));
        assertEquals(ApplyReviewActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The new application is the first record the server lists.
        JSONObject record = ask("refunds.applyList").getJSONArray("result").getJSONObject(0);
        assertEquals("SN102", record.getString("ordersn"));
        assertEquals("Twenty characters ok", record.getString("remark"));
    }

    @Test
    public void o6_refundUnderReviewCallsCustomerService() throws Exception {
        loggedIn();
        RefundsAndAfterSalesActivity a = start(RefundsAndAfterSalesActivity.class);
        View sn105 = row((RecyclerView) a.findViewById(R.id.refunds_recycler), R.id.park_order_sn, "Order no. SN105");
        // For a refund already under review the same button reads "Cancel request" and works
        // differently.
        assertEquals("Cancel request", text(sn105, R.id.addcomment));
        tap(sn105.findViewById(R.id.addcomment));
        // The service number is fetched from the server's settings when the button is tapped.
        assertTrue(server.routes().contains("api.setting.getSetting"));
        assertEquals("400-800-8888", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
        confirmDialog();
        Intent call = nextStarted();
        // Unlike the refund details screen, this prompt places the call directly.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-800-8888", call.getDataString());
    }

    @Test
    public void o7_refundRecords() throws Exception {
        loggedIn();
        RefundsAndAfterSalesActivity a = start(RefundsAndAfterSalesActivity.class);
        // The header's right button opens the refund records.
        tap(a.findViewById(R.id.header_right));
        ApplyRecordActivity r = start(ApplyRecordActivity.class, nextStarted());
        RecyclerView list = (RecyclerView) r.findViewById(R.id.apply_for_record_recycler);
        assertEquals("Applying", text(row(list, R.id.mTvApplyOrder, "Refund no. RF105"), R.id.mBntRefund));
        assertEquals("Cellar share Bordeaux", text(row(list, R.id.mTvApplyOrder, "Refund no. RF105"), R.id.mTvName));
    }

    @Test
    public void o8_applyTransferOfOneOrder() throws Exception {
        loggedIn();
        ApplyTransferActivity a = start(ApplyTransferActivity.class);
        RecyclerView list = (RecyclerView) a.findViewById(R.id.apply_tansfer_recycler);
        // Each transferable order has its own transfer button; the confirm dialog names the
        // product.
        tap(row(list, R.id.mTvOrderNumber, "Order no. SN102").findViewById(R.id.mBntTransfer));
        assertEquals("Transfer Parking pass A?", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
        confirmDialog();
        assertEquals(TransferSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The transferred row leaves the on-screen list, and the server's transferable list is
        // empty too, so SN102 was its only entry.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, ask("parking.transferableList").getJSONArray("result").length());
    }

    @Test
    public void o8_transferRefusedByShopShowsItsMessage() throws Exception {
        loggedIn();
        ApplyTransferActivity a = start(ApplyTransferActivity.class);
        // The server changes order 102 after the screen has loaded, so the list still offers it
        // while the shop now refuses.
        ask("parking.rentReq&order_id=102");
        tap(row((RecyclerView) a.findViewById(R.id.apply_tansfer_recycler), R.id.mTvOrderNumber, "Order no. SN102").findViewById(R.id.mBntTransfer));
        confirmDialog();
        assertEquals("Order 102 cannot be transferred", toast());
        // A refusal shows the shop's message and starts no screen.
        assertNull(nextStarted());
    }

    @Test
    public void o8_batchTransfer() throws Exception {
        // Paying order 101 by balance before login adds it to the orders that can be transferred.
        assertEquals(0, ask("balancepay.orderPay&id=101&paypwd=123456").getInt("status"));
        loggedIn();
        ApplyTransferActivity a = start(ApplyTransferActivity.class);
        RecyclerView list = (RecyclerView) a.findViewById(R.id.apply_tansfer_recycler);
        // one order on its own first, then the rest in a batch on the same visit
        tap(row(list, R.id.mTvOrderNumber, "Order no. SN102").findViewById(R.id.mBntTransfer));
        confirmDialog();
        assertEquals(TransferSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The first tap of the batch button switches to selection mode, and the button then reads
        // "Submit".
        tap(a.findViewById(R.id.batch_transfer_btn));
        assertEquals("Submit", text(a.getWindow().getDecorView(), R.id.batch_transfer_btn));
        CheckBox box = (CheckBox) row(list, R.id.mTvOrderNumber, "Order no. SN101").findViewById(R.id.mCheckBox);
        assertEquals(View.VISIBLE, box.getVisibility());
        // In selection mode each remaining order shows a checkbox, already checked.
        assertTrue(box.isChecked());
        tap(a.findViewById(R.id.batch_transfer_btn));
        // Only one order is left, since SN102 was transferred on its own first.
        assertEquals("Transfer 1 orders?", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
        confirmDialog();
        assertEquals(TransferSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(0, ask("parking.transferableList").getJSONArray("result").length());
        // The transferred list now has three entries.
        assertEquals(3, ask("parking.transferredList").getJSONArray("result").length());
    }

    @Test
    public void o9_transferredListTransferTimes() throws Exception {
        loggedIn();
        TransferDetailActivity t = start(TransferDetailActivity.class);
        View sn106 = row((RecyclerView) t.findViewById(R.id.transfer_detail_recycler), R.id.detail_order_sn, "Order no. SN106");
        // The detail button shows a picker dialog of the order's transfer times.
        tap(sn106.findViewById(R.id.detail));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // The server's first transferred order and its first transfer are taken to be the ones on
        // SN106's row.
        String time = ask("parking.transferredList").getJSONArray("result").getJSONObject(0).getJSONArray("transfer_list").getJSONObject(0).getString("transfer_time");
        NumberPicker wheel = find(picker.getWindow().getDecorView(), NumberPicker.class);
        // The wheel shows exactly that one time and nothing more.
        assertEquals(Collections.singletonList(time), Arrays.asList(wheel.getDisplayedValues()));

        // The bottom button leads to the settings screen.
        tap(t.findViewById(R.id.transfer_detail_btn));
        assertEquals(MineSettingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Depth-first search that returns v itself or the first matching descendant in pre-order, and
     * null when none matches.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    @Test
    public void o10_myCellarOpensOrderTransfers() throws Exception {
        loggedIn();
        MyCellarActivity m = start(MyCellarActivity.class);
        View sn106 = row((RecyclerView) m.findViewById(R.id.my_cellars_recycler), R.id.mTvOrderNumber, "Order no. SN106");
        assertEquals("Cellar share Bordeaux", text(sn106, R.id.mTvName));
        // one page of fewer than 10 ends the list without asking for page 2
        assertEquals(1, Collections.frequency(server.routes(), "api.collect.orderList"));
        // The cellar row's button opens the order's detail, passing its id and order number as
        // extras.
        tap(sn106.findViewById(R.id.mBntApplyTransfer));
        Intent next = nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("106", next.getStringExtra("id"));
        assertEquals("SN106", next.getStringExtra("orderson"));
    }

    /**
     * Builds the same intent the cellar button sends, so detail tests can start on that screen
     * directly.
     */
    private static OrderDetailActivity orderDetail106() {
        return start(OrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("id", "106").putExtra("orderson", "SN106"));
    }

    @Test
    public void o11_sellAfterConfirmAndLoader() throws Exception {
        loggedIn();
        OrderDetailActivity o = orderDetail106();
        assertEquals("Order SN106", text(o.getWindow().getDecorView(), R.id.header_title));
        RecyclerView list = (RecyclerView) o.findViewById(R.id.my_cellars_recycler);
        // The first transfer row, numbered T1061 on the server.
        View t1061 = list.getChildAt(0);
        assertEquals("Transferring", text(t1061, R.id.trans_status));
        tap(t1061.findViewById(R.id.detail_btn));
        assertEquals("Sell this order?", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
        // After confirming, a loading dialog is showing and no sale request has been sent yet.
        confirmDialog();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(server.routes().contains("api.collect.sales"));
        // The sale request goes out only once the looper clock moves on; four seconds is enough
        // here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        settle();
        assertTrue(server.routes().contains("api.collect.sales"));
        assertEquals("Request sent", toast());
        // The row updates to "Bought" in place, and the server stores transfer_status "1".
        assertEquals("Bought", text(list.getChildAt(0), R.id.trans_status));
        JSONArray rows = ask("collect.getOrderTransfer&order_id=106").getJSONObject("result").getJSONArray("transferList");
        assertEquals("1", rows.getJSONObject(0).getString("transfer_status"));
    }

    @Test
    public void o11_collectWineRefusedWhenTransferFinished() throws Exception {
        loggedIn();
        OrderDetailActivity o = orderDetail106();
        View t1061 = ((RecyclerView) o.findViewById(R.id.my_cellars_recycler)).getChildAt(0);
        // The server-side sale finishes T1061 while the screen still shows it as transferring.
        ask("collect.sales&order_id=106&transfer_no=T1061");
        // On this row cancel_btn is the collect-wine action, which asks first.
        tap(t1061.findViewById(R.id.cancel_btn));
        assertEquals("Apply to collect the wine?", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
        confirmDialog();
        // As with selling, the request waits for the looper clock to move on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        settle();
        assertTrue(server.routes().contains("api.collect.applyWine"));
        assertEquals("This transfer is already finished", toast());
        // The refusal leaves the row's status as it was.
        assertEquals("Transferring", text(t1061, R.id.trans_status));
    }
}
