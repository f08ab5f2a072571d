/*
 * Robolectric tests cover MainActivity's share tab, the red-bag wallet with its rebate history,
 * and the parking card bind, card, recharge and review pages, all run against the test server's
 * data. Share tests reach the fragment tagged shareMainFragment by clicking the second bottom tab,
 * and rebates() chains from the wallet header into BackMoneyDetailActivity. Parking forms are
 * filled through field, which writes into the EditText inside each BandParkingCardItem. api calls
 * server routes directly to put the account into a state, such as no bound plate, before a test
 * opens its first screen. Results are checked through toasts, intents from nextStarted, and row
 * text read with text and rows.
 */
package com.velratix.company;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.velratix.company.activity.MainActivity;
import com.velratix.company.activity.ProtocolH5Activity;
import com.velratix.company.activity.bandParkingCard.BandParkingCardActivity;
import com.velratix.company.activity.bandParkingCard.BandSuccessActivity;
import com.velratix.company.activity.bandParkingCard.BindingExamineActivity;
import com.velratix.company.activity.bandParkingCard.ExamineNotPassActivity;
import com.velratix.company.activity.bandParkingCard.MyParkingCardActivity;
import com.velratix.company.activity.bandParkingCard.ParkingPayActivity;
import com.velratix.company.activity.bandParkingCard.PaySuccessActivity;
import com.velratix.company.activity.bandParkingCard.RelieveSuccessActivity;
import com.velratix.company.activity.login.LoginActivity;
import com.velratix.company.activity.share.BackMoneyDetailActivity;
import com.velratix.company.activity.share.ConvertSuccessActivity;
import com.velratix.company.activity.share.MyBackMoneyBagActivity;
import com.velratix.company.activity.share.MyQRCodeActivity;
import com.velratix.company.views.BandParkingCardItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.*;

/** Share tab, red bags and rebates (R1-R4); parking card bind, card, recharge and review pages (K1-K4). */
public class ShareParkingTest extends ShopTestBase {

    // ---- R1 share tab

    private View shareTab(MainActivity main) {
        // Child 1 of tab_layout is the share tab; the fragment is looked up by tag only after the
        // click, once it has been added.
        ViewGroup tabs = main.findViewById(R.id.tab_layout);
        click(tabs.getChildAt(1));
        return main.getSupportFragmentManager().findFragmentByTag("shareMainFragment").getView();
    }

    @Test
    public void r1_shareTab() {
        loggedIn();
        View tab = shareTab(start(MainActivity.class));
        assertEquals("You have invited 3 friends", text(tab, R.id.fragment_share_title_tv));

        click(tab.findViewById(R.id.wx_friend));
        // WeChat is not installed under Robolectric, so sharing to friends can only end in the
        // install toast.
        assertEquals("Please install WeChat", toast());
        click(tab.findViewById(R.id.link));
        assertEquals("Link copied", toast());
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the server's share page URL on the clipboard as the first clip item.
        assertEquals(server.origin() + "/page?share=1", clip.getPrimaryClip().getItemAt(0).getText().toString());

        click(tab.findViewById(R.id.ll_share_rule));
        Intent rules = nextStarted();
        assertEquals(ProtocolH5Activity.class.getName(), rules.getComponent().getClassName());
        // Only the route suffix of the rules URL is checked, leaving the origin free.
        assertTrue(rules.getStringExtra("url").endsWith("r=api.account.getShareRule"));
        click(tab.findViewById(R.id.header_right_tv));
        assertEquals(MyBackMoneyBagActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void r1_qrCodePage() {
        loggedIn();
        click(shareTab(start(MainActivity.class)).findViewById(R.id.scan_qr_code));
        Intent qr = nextStarted();
        assertEquals(server.origin() + "/page?share=1", qr.getStringExtra("url"));
        MyQRCodeActivity page = start(MyQRCodeActivity.class, qr);
        assertNotNull(((ImageView) page.findViewById(R.id.qr_img)).getDrawable());
        click(page.findViewById(R.id.header_left));
        assertTrue(page.isFinishing());
    }

    @Test
    public void r1_loggedOutShareActionsOpenLogin() {
        View tab = shareTab(start(MainActivity.class));
        // Logged out, the tab must not fetch member share data at all.
        assertFalse(server.routes().contains("api.member.getMemberShare"));
        // Each of the four actions must open login on its own click; one intent is taken per
        // click, so a missing launch fails at that id.
        for (int id : new int[]{R.id.wx_friend_area, R.id.scan_qr_code, R.id.link, R.id.header_right_tv}) {
            click(tab.findViewById(id));
            assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void r1_mineShareRowBackArrowReturnsToMine() {
        loggedIn();
        MainActivity main = start(MainActivity.class);
        ViewGroup tabs = main.findViewById(R.id.tab_layout);
        // Opening share from the share row on the mine tab, child 3, shows the back arrow, unlike
        // the plain tab switch in r1_shareTab.
        click(tabs.getChildAt(3));
        click(main.findViewById(R.id.fg_mine_share_rl));
        View tab = main.getSupportFragmentManager().findFragmentByTag("shareMainFragment").getView();
        View back = tab.findViewById(R.id.share_header_left);
        assertEquals(View.VISIBLE, back.getVisibility());
        click(back);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("mineMainFragment").isVisible());
        // The arrow goes INVISIBLE rather than GONE, so it keeps its space in the header.
        assertEquals(View.INVISIBLE, back.getVisibility());
    }

    // ---- R2 red-bag wallet, R4 convert success page

    @Test
    public void r2_redBagWallet_convert() {
        loggedIn();
        MyBackMoneyBagActivity bag = start(MyBackMoneyBagActivity.class);
        // The figures add up: 26.00 converted plus 12.50 not yet converted make the 38.50 total.
        assertEquals("38.50", text(bag, R.id.total_bag_money));
        assertEquals("26.00", text(bag, R.id.convert_money_yet_tv));
        assertEquals("12.50", text(bag, R.id.no_convert_money_tv));

        click(bag.findViewById(R.id.convert_btn));
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        // Converting moves all 12.50, so converted becomes 38.50, the remainder 0.00, and the
        // button is disabled with nothing left to convert.
        assertEquals("Converted to balance", toast());
        assertEquals("38.50", text(bag, R.id.convert_money_yet_tv));
        assertEquals("0.00", text(bag, R.id.no_convert_money_tv));
        assertFalse(bag.findViewById(R.id.convert_btn).isEnabled());
    }

    @Test
    public void r2_cancelledConvertSendsNothing() {
        loggedIn();
        MyBackMoneyBagActivity bag = start(MyBackMoneyBagActivity.class);
        click(bag.findViewById(R.id.convert_btn));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // cancel dismisses without pressing any button, and afterwards no cash-out route may have
        // been called and the balance must stay put.
        dialog.cancel();
        settle();
        assertFalse(server.routes().contains("api.member.cashRedBag"));
        assertEquals("12.50", text(bag, R.id.no_convert_money_tv));
    }

    @Test
    public void r4_convertSuccessPage() {
        ConvertSuccessActivity page = start(ConvertSuccessActivity.class);
        click(page.findViewById(R.id.header_left));
        assertTrue(page.isFinishing());
    }

    // ---- R3 rebate history

    private BackMoneyDetailActivity rebates() {
        loggedIn();
        // The wallet's header_right launches the history screen, which is then started from that
        // very intent.
        click(start(MyBackMoneyBagActivity.class).findViewById(R.id.header_right));
        return start(BackMoneyDetailActivity.class, nextStarted());
    }

    @Test
    public void r3_rebateHistory_stateAndPeriod() {
        BackMoneyDetailActivity page = rebates();
        // The default period shows one row; six months adds the cellar share; the two state
        // filters split the rows by converted and not converted.
        assertEquals("[Parking pass A 12.5 yuan]", rows(page));
        click(page.findViewById(R.id.six_month));
        assertEquals("[Parking pass A 12.5 yuan, Cellar share Bordeaux 16 yuan]", rows(page));
        click(page.findViewById(R.id.covert_yet));
        assertEquals("[Cellar share Bordeaux 16 yuan]", rows(page));
        click(page.findViewById(R.id.no_convert));
        assertEquals("[Parking pass A 12.5 yuan]", rows(page));
    }

    @Test
    public void r3_rebateHistory_dateRange() {
        BackMoneyDetailActivity page = rebates();
        // The end keeps the year the picker opens on, the start goes back two years; a custom
        // range unchecks the 7-day preset, and the query returns 3 items.
        pickDate(page, R.id.end_date_tv, 0);
        pickDate(page, R.id.start_date_tv, -2);
        assertFalse(((RadioButton) page.findViewById(R.id.last_7_days)).isChecked());
        click(page.findViewById(R.id.rb_query));
        assertEquals(3, page.<RecyclerView>findViewById(R.id.recyclerView).getAdapter().getItemCount());
    }

    @Test
    public void r3_startAfterEndIsRefused() {
        BackMoneyDetailActivity page = rebates();
        // Moving the end back a year puts the start after it, so the query is refused on the
        // device and the route count must not grow.
        pickDate(page, R.id.end_date_tv, -1);
        int asked = server.routes().size();
        click(page.findViewById(R.id.rb_query));
        assertEquals("Start date is after end date", toast());
        assertEquals(asked, server.routes().size());
    }

    /** Opens the date picker of a date field, moves its year wheel by years and confirms. */
    private static void pickDate(Activity page, int field, int years) {
        click(page.findViewById(field));
        // The dialog content's first child holds the picker, whose second child is the wheel row
        // with the year wheel first.
        ViewGroup box = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        WheelView year = (WheelView) ((ViewGroup) box.getChildAt(1)).getChildAt(0);
        // The offset is added to the current item, so a negative value moves back that many years.
        year.setCurrentItem(year.getCurrentItem() + years);
        // The confirm control is found by its tag, submit, not by an id.
        click(box.findViewWithTag("submit"));
    }

    /**
     * Joins each laid-out row's goods name and rebate, such as [Parking pass A 12.5 yuan], so
     * order and content are checked in one assertion; only attached child views count, not the
     * whole adapter.
     */
    private static String rows(Activity page) {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        StringBuilder s = new StringBuilder("[");
        for (int i = 0; i < list.getChildCount(); i++)
            s.append(i > 0 ? ", " : "").append(text(list.getChildAt(i), R.id.mTvGoodsName)).append(' ').append(text(list.getChildAt(i), R.id.mTvBackMoney));
        return s.append(']').toString();
    }

    // ---- K1 bind a parking card

    private BandParkingCardActivity bindForm(String plate, String owner, String house, String mobile) {
        // Leaves the merchant door field empty, so house is the only place field the bind rules
        // can use.
        BandParkingCardActivity form = start(BandParkingCardActivity.class);
        field(form, R.id.view_car_num, plate);
        field(form, R.id.view_car_owner_name, owner);
        field(form, R.id.view_home_code, house);
        field(form, R.id.edt_phone, mobile);
        return form;
    }

    @Test
    public void k1_bindParkingCard() throws Exception {
        loggedIn();
        // The seed member has a plate bound already, and k1_bindRules shows binding is then
        // refused, so it is unbound through the API first.
        api("parking.unbindPlate");
        BandParkingCardActivity form = bindForm("B54321", "Zhang Wei", "A-1201", "13800138000");
        click(form.findViewById(R.id.btn_timer));
        assertEquals("Verification code sent", toast());
        // The code is read from the server for that number, so the test never depends on its
        // value.
        form.<TextView>findViewById(R.id.edt_code).setText(server.smsCode("13800138000"));
        click(form.findViewById(R.id.btn_confirm_bind));
        assertEquals(BindingExamineActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(api("parking.bindStatus").contains("\"type\":\"1\""));
    }

    @Test
    public void k1_bindRules() {
        loggedIn();
        // With plate and house both empty, the plate is reported first.
        BandParkingCardActivity form = bindForm("", "Zhang Wei", "", "");
        click(form.findViewById(R.id.btn_confirm_bind));
        assertEquals("Please enter the plate number", toast());
        field(form, R.id.view_car_num, "B54321");
        click(form.findViewById(R.id.btn_confirm_bind));
        assertEquals("Please enter a house or shop number", toast());
        // The merchant door code satisfies the place rule just as a house number does.
        field(form, R.id.view_merchant_door_code, "S-08");
        click(form.findViewById(R.id.btn_timer));
        assertEquals("Please enter the phone number", toast());
        // Asking for a code without a phone leaves the timer button unchecked, so no countdown
        // starts.
        assertFalse(((RadioButton) form.findViewById(R.id.btn_timer)).isChecked());

        field(form, R.id.edt_phone, "13800138000");
        // A code that was never sent is refused before the binding state is ever checked.
        form.<TextView>findViewById(R.id.edt_code).setText("0000");
        click(form.findViewById(R.id.btn_confirm_bind));
        assertEquals("Wrong verification code", toast());
        click(form.findViewById(R.id.btn_timer));
        form.<TextView>findViewById(R.id.edt_code).setText(server.smsCode("13800138000"));
        click(form.findViewById(R.id.btn_confirm_bind));
        // Every field is valid now, but the seed member's card is still bound, so the bind is
        // refused and nothing is launched.
        assertEquals("A parking card is already bound", toast());
        assertNull(nextStarted());
    }

    // ---- K2 my parking card, K3 parking recharge

    @Test
    public void k2_myParkingCard_unbind() {
        loggedIn();
        MyParkingCardActivity card = start(MyParkingCardActivity.class);
        assertEquals("B12345", text(card, R.id.car_num_tv));
        assertEquals("Zhang Wei", text(card, R.id.car_owner_name_tv));
        // Unbinding takes a confirm in a dialog before the success page opens.
        click(card.findViewById(R.id.relieve_band_btn));
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        assertEquals(RelieveSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Reopening the card page after the unbind finds no card and only toasts.
        start(MyParkingCardActivity.class);
        assertEquals("No parking card bound", toast());
    }

    @Test
    public void k3_parkingRecharge() {
        loggedIn();
        click(start(MyParkingCardActivity.class).findViewById(R.id.recharge_btn));
        // The pay page is started from the intent the card page launched, while the later start at
        // the end of the test uses no intent.
        ParkingPayActivity pay = start(ParkingPayActivity.class, nextStarted());
        RecyclerView orders = pay.findViewById(R.id.pay_recycler);
        assertEquals(2, orders.getAdapter().getItemCount());
        assertTrue(((RadioButton) pay.findViewById(R.id.money_one)).isChecked());
        // The first amount is preselected, yet confirming without choosing an order is refused.
        click(pay.findViewById(R.id.confirm_btn));
        assertEquals("Please choose an order", toast());

        // Clicking row 0 selects order SN102; once it is paid, a fresh pay page lists one order,
        // the other of the two.
        click(orders.getChildAt(0));
        assertEquals("Order no. SN102", text(orders.getChildAt(0), R.id.park_order_sn));
        click(pay.findViewById(R.id.confirm_btn));
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        assertEquals(PaySuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
        pay = start(ParkingPayActivity.class);
        assertEquals(1, pay.<RecyclerView>findViewById(R.id.pay_recycler).getAdapter().getItemCount());
    }

    @Test
    public void k3_inactiveCardCannotRecharge() throws Exception {
        loggedIn();
        // With the plate unbound the card counts as inactive; the page still opens, and confirm
        // still asks for an order.
        api("parking.unbindPlate");
        ParkingPayActivity pay = start(ParkingPayActivity.class);
        assertEquals("The parking card is not active", toast());
        click(pay.findViewById(R.id.confirm_btn));
        assertEquals("Please choose an order", toast());
    }

    // ---- K4 review not passed, bind success page

    @Test
    public void k4_examineNotPassed_rebind() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamineNotPassActivity.class).putExtra("reason", "The plate photo is unclear");
        ExamineNotPassActivity page = start(ExamineNotPassActivity.class, intent);
        assertEquals("The plate photo is unclear", text(page, R.id.content));
        click(page.findViewById(R.id.rebind_btn));
        assertEquals(BandParkingCardActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Rebinding opens the bind form and closes this page, so back does not return to it.
        assertTrue(page.isFinishing());
    }

    @Test
    public void k4_bandSuccessPage() {
        BandSuccessActivity page = start(BandSuccessActivity.class);
        assertEquals("Plate XXXX is bound", text(page, R.id.tv_car_num));
        click(page.findViewById(R.id.btn_confirm));
        assertEquals(PaySuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // ---- helpers

    private static String text(Object in, int id) {
        // Accepts either an Activity or a View, so the rows of a RecyclerView can be read with the
        // same helper.
        View v = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /**
     * Writes into the EditText that BandParkingCardItem exposes through getEtView, since the item
     * itself is not a text field.
     */
    private static void field(Activity form, int id, String value) {
        ((BandParkingCardItem) form.findViewById(id)).getEtView().setText(value);
    }

    /** Asks the stand-in server directly, as the seed member: sets up state the screens under test do not reach. */
    private String api(String route) throws Exception {
        // Sends the route with api_token=test-token and closes the stream when done, even if
        // reading fails.
        try (InputStream in = new URL(server.origin() + "/?r=api." + route + "&api_token=test-token").openStream()) {
            // The \A delimiter makes the Scanner return the whole body as one token; an empty body
            // would throw NoSuchElementException.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }
}
