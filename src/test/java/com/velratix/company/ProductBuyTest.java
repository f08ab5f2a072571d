/*
 * Robolectric tests drive the product screens against the test server's data: the category list,
 * the product page's tabs and more-menu, the buy tab's package, quantity and price math, voucher
 * picking, the order handed to the confirm screen, the details and comments tabs, and sharing.
 * Most tests open ProductActivity through product(id) and check launches by taking intents from
 * nextStarted in the order they were queued. Tests that need a member call loggedIn before opening
 * a screen. Clicks on guarded controls go through tap, and pickVoucher and buy are shared steps
 * that the voucher and order tests chain in that order.
 */
package com.velratix.company;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velratix.company.activity.MainActivity;
import com.velratix.company.activity.VoucherActivity;
import com.velratix.company.activity.login.LoginActivity;
import com.velratix.company.activity.mine.HelpCenterActivity;
import com.velratix.company.activity.product.AffirmOrderActivity;
import com.velratix.company.activity.product.InsuranceActivity;
import com.velratix.company.activity.product.ProductActivity;
import com.velratix.company.activity.product.ProductListActivity;
import com.velratix.company.bean.AffirmOrderBean;
import com.velratix.company.views.LabelsView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs H5-H12: product list, product page (buy, details, comments tabs), vouchers for a purchase, buy, share. */
public class ProductBuyTest extends ShopTestBase {

    /**
     * Product 1 is the parking pass whose prices, packages and vouchers the later assertions are
     * built on, and id 99 is one the server does not know.
     */
    private static ProductActivity product(int id) {
        return start(ProductActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class).putExtra("id", id));
    }

    /**
     * The cast to TextView makes a wrong id fail with ClassCastException rather than with a
     * misleading text mismatch.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Takes one queued launch; with nothing queued, nextStarted returns null and getComponent
     * fails the test with NullPointerException.
     */
    private static String started() {
        return nextStarted().getComponent().getClassName();
    }

    /**
     * Reads the most recent PopupWindow in the app, which serves both for the product more-menu
     * and for the share-or-coupon offer on the voucher screen.
     */
    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * The adapter sits on the inner ListView of the PullToRefreshListView, not on the wrapper view
     * itself.
     */
    private static ListView vouchers(VoucherActivity v) {
        return ((PullToRefreshListView) v.findViewById(R.id.fg_voucher_listview)).getRefreshableView();
    }

    /** The buy tab ignores a second tap within 500 ms. */
    private static void tap(View v) {
        // 510 ms is just past the 500 ms window, so a tap made right after an earlier click still
        // registers instead of being ignored.
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            // The interrupt is rethrown unchecked so that callers need no throws clause.
            throw new RuntimeException(e);
        }
        click(v);
    }

    @Test
    public void h5_productListByCategory() {
        // The category id goes in as a String extra, whereas ProductActivity takes its id as an
        // int.
        ProductListActivity list = start(ProductListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class).putExtra("id", "1"));
        assertEquals("Parking", text(list, R.id.mListTitleText));
        AdapterView<?> grid = list.findViewById(R.id.mContentGridview);
        // Category 1 holds one product, so position 0 is the only item, and its click must pass
        // that product's int id 1 on.
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        Intent next = nextStarted();
        assertEquals(ProductActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("id", 0));
    }

    @Test
    public void h6_productShellTabsAndMoreMenu() {
        loggedIn();
        ProductActivity p = product(1);
        // The comments title moves the pager to page 2, the third of the buy, details and comments
        // pages.
        click(p.findViewById(R.id.mCommentText));
        assertEquals(2, ((ViewPager) p.findViewById(R.id.mViewPager)).getCurrentItem());
        click(p.findViewById(R.id.mMoreImage));
        View menu = popup();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.mPopupImage).getVisibility());
        click(menu.findViewById(R.id.mHelpText));
        assertEquals(HelpCenterActivity.class.getName(), started());
        // The member entry sends MainActivity back with position 3, the same index the bottom tab
        // strip uses for its fourth tab.
        click(menu.findViewById(R.id.mMemberText));
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(3, main.getIntExtra("position", -1));
    }

    @Test
    public void h6_h9_withoutLoginMessagesAndBuyAskLogin() {
        ProductActivity p = product(1);
        // Without a login the page must not ask the server for unread notices, which the server's
        // route log shows.
        assertFalse(server.routes().contains("api.member.getNoticeNotRead"));
        click(p.findViewById(R.id.mMoreImage));
        click(popup().findViewById(R.id.mMessageText));
        assertEquals(LoginActivity.class.getName(), started());
        // Buying without a login also opens login, and the goods check route must not be reached
        // before that.
        tap(p.findViewById(R.id.product_buy));
        assertEquals(LoginActivity.class.getName(), started());
        assertFalse(server.routes().contains("api.order.verifyGoods"));
    }

    @Test
    public void h7_buyTabPackagesQuantityAndPrice() {
        ProductActivity p = product(1);
        assertEquals("Parking pass A", text(p, R.id.product_recharge_title_text));
        assertEquals("Save 50 from 1000", text(p, R.id.money_off));
        assertEquals(1, ((AdapterView<?>) p.findViewById(R.id.giveaways_listview)).getAdapter().getCount());
        assertEquals("Reviews (2)", text(p, R.id.product_evaluate_txt));
        assertEquals(2, ((AdapterView<?>) p.findViewById(R.id.comment_listview)).getAdapter().getCount());
        // default package: 12 months at 90 %, 1080, less 50 from 1000 on
        assertEquals("Buy ¥1030", text(p, R.id.product_buy_bottom_price));
        ((AdapterView<?>) p.findViewById(R.id.rechage_package_select)).performItemClick(null, 0, 0);
        // Package 0 costs 100 for quantity 1, which is below the 1000 threshold, so no reduction
        // applies.
        assertEquals("Buy ¥100", text(p, R.id.product_buy_bottom_price));
        ViewGroup adder = p.findViewById(R.id.rechage_num);
        // Starting from quantity 1, four clicks on the third child of rechage_num reach 5 and the
        // fifth is refused: 5 × 100 gives ¥500, still under 1000, and the limit toast appears.
        for (int i = 0; i < 5; i++) click(adder.getChildAt(2));
        assertEquals("Buy ¥500", text(p, R.id.product_buy_bottom_price));
        assertEquals("That is the most you can buy", toast());
    }

    @Test
    public void h7_safetyClauseOpensInsurance() {
        ProductActivity p = product(1);
        TextView agreement = p.findViewById(R.id.recharge_agreement_money_safety_text);
        assertEquals("I agree to 《Purchase agreement》 and 《Privacy policy》", agreement.getText().toString());
        Spanned s = (Spanned) agreement.getText();
        // The agreement text carries two clickable spans in order; index 1 is the privacy policy.
        ClickableSpan[] spans = s.getSpans(0, s.length(), ClickableSpan.class);
        // Calling onClick directly stands in for a touch on the span, which opens
        // InsuranceActivity with the bracketed title and the policy body as extras.
        spans[1].onClick(agreement);
        Intent next = nextStarted();
        assertEquals(InsuranceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("《Privacy policy》", next.getStringExtra("title"));
        assertEquals("We keep your data private.", next.getStringExtra("content"));
    }

    @Test
    public void h7_unknownProductToastsAndCloses() {
        // An unknown id makes the page toast and finish during start itself, so no click is
        // needed.
        ProductActivity p = product(99);
        assertEquals("Not found: 99", toast());
        assertTrue(p.isFinishing());
    }

    /** Opens the voucher screen from the buy tab, picks CP1001 and hands the result back. */
    private static void pickVoucher(ProductActivity p) {
        tap(p.findViewById(R.id.recharge_voucher_layout));
        Intent pick = nextStarted();
        // The voucher screen receives the order total as a float, 1030 for the default package,
        // and measures each coupon's minimum spend against it.
        assertEquals(1030f, pick.getFloatExtra("totalfee", 0), 0.001);
        VoucherActivity v = start(VoucherActivity.class, pick);
        ListView list = vouchers(v);
        assertEquals(2, list.getAdapter().getCount());
        // Row 1 needs a spend of 2000, above 1030, so selecting it only toasts and the screen
        // stays open.
        click(list.getAdapter().getView(1, null, list).findViewById(R.id.tv_select));
        assertEquals("Spend 2000 to use this coupon", toast());
        // Row 0 is CP1001, which is usable, so selecting it finishes the screen with a result.
        click(list.getAdapter().getView(0, null, list).findViewById(R.id.tv_select));
        assertTrue(v.isFinishing());
        // Robolectric does not hand results back between activities, so the voucher screen's
        // result code and intent are delivered to ProductActivity against the original request
        // intent, then settled before the caller asserts.
        shadowOf(p).receiveResult(pick, shadowOf(v).getResultCode(), shadowOf(v).getResultIntent());
        settle();
    }

    private static AffirmOrderBean buy(ProductActivity p) {
        // Pressing through tap keeps the 500 ms guard from dropping the press; the order arrives
        // as a Serializable AffirmOrderBean under order_info.
        tap(p.findViewById(R.id.product_buy));
        Intent next = nextStarted();
        assertEquals(AffirmOrderActivity.class.getName(), next.getComponent().getClassName());
        return (AffirmOrderBean) next.getSerializableExtra("order_info");
    }

    @Test
    public void h8_h9_pickVoucherThenBuy() {
        loggedIn();
        ProductActivity p = product(1);
        pickVoucher(p);
        assertEquals("10.0 yuan", text(p, R.id.recharge_voucher_hint));
        // The 10 yuan voucher takes 1030 down to 1020, and the bean carries the same figure as
        // payPrice.
        assertEquals("Buy ¥1020", text(p, R.id.product_buy_bottom_price));
        AffirmOrderBean order = buy(p);
        assertEquals("1", order.id);
        assertEquals("12", order.peroId);
        assertEquals("1", order.count);
        assertEquals("CP1001", order.codes);
        // Compare discountId -1 in h9_buyOpensAffirmOrder, where no voucher was picked.
        assertEquals("1", order.discountId);
        assertEquals(1020f, order.payPrice, 0.001);
    }

    @Test
    public void h8_otherPackageDropsTheVoucher() {
        loggedIn();
        ProductActivity p = product(1);
        pickVoucher(p);
        ((AdapterView<?>) p.findViewById(R.id.rechage_package_select)).performItemClick(null, 0, 0);
        // Switching package after a voucher was picked clears it: the hint resets, codes is null,
        // and the order pays package 11's plain 100.
        assertEquals("No voucher", text(p, R.id.recharge_voucher_hint));
        AffirmOrderBean order = buy(p);
        assertEquals("11", order.peroId);
        assertNull(order.codes);
        assertEquals(100f, order.payPrice, 0.001);
    }

    @Test
    public void h8_tooFewVouchersOfferShareOrBigCustomerCoupons() throws Exception {
        loggedIn();
        // an earlier order spent both usable coupons
        new URL(server.origin() + "/?r=api.order.createOrder&api_token=test-token&id=1&packageid=11&total=1&couponidcode=CP1001_CP1002").openStream().close();
        ProductActivity p = product(1);
        tap(p.findViewById(R.id.recharge_voucher_layout));
        VoucherActivity v = start(VoucherActivity.class, nextStarted());
        // With both usable coupons spent the list comes back empty, and the screen then shows the
        // share-or-coupon popup.
        assertEquals(0, vouchers(v).getAdapter().getCount());
        View offer = popup();
        click(offer.findViewById(R.id.tv_share));
        Intent share = nextStarted();
        assertEquals(MainActivity.class.getName(), share.getComponent().getClassName());
        // Sharing goes to MainActivity at position 1, the index of the share tab.
        assertEquals(1, share.getIntExtra("position", -1));
        // Taking the big-customer coupons first asks in a dialog; confirming must close both the
        // dialog and the popup and reload the list with three vouchers.
        click(offer.findViewById(R.id.tv_select));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("3 vouchers of 100 yuan off each, valid for 30 days", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        click(dialog.findViewById(android.R.id.button1));
        assertFalse(dialog.isShowing());
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals(3, vouchers(v).getAdapter().getCount());
    }

    @Test
    public void h9_buyOpensAffirmOrder() {
        loggedIn();
        ProductActivity p = product(1);
        AffirmOrderBean order = buy(p);
        // Buying runs the server's goods check before the confirm screen is launched.
        assertTrue(server.routes().contains("api.order.verifyGoods"));
        assertEquals("12", order.peroId);
        assertEquals(1030f, order.payPrice, 0.001);
        assertEquals("-1", order.discountId);
    }

    @Test
    public void h9_serverRefusesQuantityOverStock() {
        loggedIn();
        ProductActivity p = product(2);
        ViewGroup adder = p.findViewById(R.id.rechage_num);
        // Plain performClick skips the tap delay; twenty clicks from the starting 1 give 21, one
        // over the 1-20 range the server reports, so the refusal comes from the server and nothing
        // is launched.
        for (int i = 0; i < 20; i++) adder.getChildAt(2).performClick();
        tap(p.findViewById(R.id.product_buy));
        assertEquals("Quantity must be from 1 to 20", toast());
        assertNull(nextStarted());
    }

    @Test
    public void h10_detailsTabLoadsContent() {
        ProductActivity p = product(1);
        click(p.findViewById(R.id.mDetailText));
        WebView web = p.findViewById(R.id.fg_product_details_web);
        // Only the suffix is compared, so the check holds whatever origin the server runs on.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("r=api.goods.getGoodsContent&id=1"));
    }

    @Test
    public void h11_commentsTabFilterAndPaging() {
        ProductActivity p = product(1);
        click(p.findViewById(R.id.mCommentText));
        assertEquals("Reviews (2)", text(p, R.id.fg_comment_count_text));
        assertEquals("50% positive", text(p, R.id.fg_comment_good_text));
        PullToRefreshListView pull = p.findViewById(R.id.fg_product_comment_content_listview);
        assertEquals(2, pull.getRefreshableView().getAdapter().getCount());
        LabelsView labels = p.findViewById(R.id.fg_comment_labelsview);
        assertEquals("Good location (1)", ((TextView) labels.getChildAt(1)).getText().toString());
        // Label 1, "Good location (1)", filters the list down to its single review.
        click(labels.getChildAt(1));
        assertEquals(1, pull.getRefreshableView().getAdapter().getCount());
        // Pulling on the filtered list asks for another page; the server has none, so the list
        // keeps its one row and a toast says so.
        pull.setRefreshing();
        settle();
        assertEquals("Already the last page", toast());
        assertEquals(1, pull.getRefreshableView().getAdapter().getCount());
    }

    @Test
    public void h12_shareFromProductAndBack() {
        loggedIn();
        // A live MainActivity is built first so that the share intent can be delivered to it
        // through newIntent, as for an activity already running.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        ProductActivity p = product(1);
        tap(p.findViewById(R.id.product_deal_rule_share));
        Intent share = nextStarted();
        assertEquals(MainActivity.class.getName(), share.getComponent().getClassName());
        main.newIntent(share);
        settle();
        View back = main.get().findViewById(R.id.share_header_left);
        assertEquals(View.VISIBLE, back.getVisibility());
        click(back);
        Intent again = nextStarted();
        while (!again.getComponent().getClassName().equals(ProductActivity.class.getName())) again = nextStarted();
        assertEquals(1, again.getIntExtra("id", 0));
    }
}
