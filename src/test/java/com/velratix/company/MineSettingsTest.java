/*
 * Drives the account settings screens under Robolectric and checks where each tap leads and what
 * the server records. Most tests open MineSettingActivity on one page by setting its static
 * defaultTab, then tap rows, pick list items or confirm dialogs, and read the intent that comes
 * next. The helpers keep a fixed order: startNext checks the next intent's target before starting
 * it, row builds an item view and settles afterwards, and confirmDialog presses the positive
 * button of the newest dialog. Server-side effects are checked through server.routes() and toast
 * text, and detail screens are checked through the URL their WebView loaded last.
 */
package com.velratix.company;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MapView;
import com.velratix.company.activity.WelcomeGuideActivity;
import com.velratix.company.activity.h5.ListDetailsActivity;
import com.velratix.company.activity.h5.SettingH5Activity;
import com.velratix.company.activity.mine.DiscountConversionActivity;
import com.velratix.company.activity.mine.HelpCenterActivity;
import com.velratix.company.activity.mine.InvitationListActivity;
import com.velratix.company.activity.mine.MessageCenterActivity;
import com.velratix.company.activity.mine.MinePageType;
import com.velratix.company.activity.mine.MineSettingActivity;
import com.velratix.company.activity.mine.SecurityCenterActivity;
import com.velratix.company.activity.mine.StoreDetailsAcivity;
import com.velratix.company.activity.order.SuccessActivity;
import com.velratix.company.activity.refunds.RefundsAndAfterSalesActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MineSettingsTest extends ShopTestBase {

    /**
     * Marks the session as logged in, then assigns the static defaultTab before starting the
     * activity, because the test relies on the new screen choosing its page from that field. The
     * field keeps its value from one test to the next, so every test that uses this helper sets it
     * again.
     */
    private static MineSettingActivity open(MinePageType type) {
        loggedIn();
        MineSettingActivity.defaultTab = type;
        return start(MineSettingActivity.class);
    }

    /**
     * Asserts that the next started intent targets the given class, then starts that class with
     * the very same intent, so the new screen receives the extras the previous screen put in. A
     * mismatched target fails here before anything is started.
     */
    private static <T extends Activity> T startNext(Class<T> type) {
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    /**
     * Taps the view with the given id and asserts only the target class of the next started
     * intent. That screen is not started, so the caller stays on the settings activity and can tap
     * the following row.
     */
    private static void opens(Activity a, int row, Class<?> screen) {
        click(a.findViewById(row));
        assertEquals(screen.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Builds a fresh item view through the adapter, with no recycled view, and passes the position
     * as both the position and the id, so a listener that reads the id gets the position rather
     * than getItemId. settle then lets the click's follow-up work run before the caller asserts.
     */
    private static void row(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        settle();
    }

    /**
     * Takes the most recently created dialog, requires it to be on screen, and presses
     * android.R.id.button1, the positive button of a platform AlertDialog.
     */
    private static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(android.R.id.button1));
    }

    /**
     * Returns the popup window the application shadow saw last, so a call made after tapping the
     * same control again still finds the window shown most recently.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Reads a TextView's text as a String; it throws ClassCastException if the id belongs to
     * another kind of view.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /**
     * Resolves the string resource from the application, so assertions follow the current resource
     * values rather than fixed text.
     */
    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void m8_settingsRowsOpenTheirScreens() {
        // SETFG selects the settings page. Each opens call below only checks the intent, so every
        // tap happens on this one activity.
        MineSettingActivity a = open(MinePageType.SETFG);
        opens(a, R.id.fg_mine_setting_message_layout, MessageCenterActivity.class);
        opens(a, R.id.fg_mine_setting_security_center_layout, SecurityCenterActivity.class);
        opens(a, R.id.fg_mine_setting_help_layout, HelpCenterActivity.class);
        opens(a, R.id.fg_mine_setting_product_feature_layout, WelcomeGuideActivity.class);
        opens(a, R.id.fg_mine_me_rl, RefundsAndAfterSalesActivity.class);
        // The about-us and legal rows both open SettingH5Activity, so only the title and the api
        // route in the WebView URL tell the two apart.
        click(a.findViewById(R.id.fg_mine_setting_about_us_layout));
        SettingH5Activity about = startNext(SettingH5Activity.class);
        assertEquals(str(R.string.about_us), text(about, R.id.setting_title));
        assertTrue(shadowOf((WebView) about.findViewById(R.id.setting_webview)).getLastLoadedUrl().contains("r=api.setting.getAboutus"));
        click(a.findViewById(R.id.fg_mine_setting_law_statement_layout));
        SettingH5Activity law = startNext(SettingH5Activity.class);
        assertEquals(str(R.string.statue_law), text(law, R.id.setting_title));
        assertTrue(shadowOf((WebView) law.findViewById(R.id.setting_webview)).getLastLoadedUrl().contains("r=api.setting.getLegalNotice"));

        // The service number row asks for confirmation first; a dial intent follows only after the
        // positive button is pressed.
        click(a.findViewById(R.id.fg_mine_setting_telphone_rl));
        confirmDialog();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The expected number is the config_service_phone resource with every hyphen removed; for
        // example, a value written as 12-34 would be expected as tel:1234.
        assertEquals("tel:" + str(R.string.config_service_phone).replace("-", ""), dial.getDataString());
    }

    @Test
    public void m8_servicePhoneAsksForTheCallPermission() {
        // Denying CALL_PHONE before the screen opens makes the confirmation lead to a permission
        // request instead of a dial intent.
        shadowOf((Application) RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        MineSettingActivity a = open(MinePageType.SETFG);
        click(a.findViewById(R.id.fg_mine_setting_telphone_rl));
        confirmDialog();
        // Whatever is started next must not be the dial intent; the test then checks for the
        // permission request made with request code 0.
        assertNotEquals(Intent.ACTION_DIAL, nextStarted().getAction());
        assertEquals(0, shadowOf(a).getLastRequestedPermission().requestCode);
        // Delivers a granted result for that same request code directly, and the test expects it
        // to start the dial intent that was held back.
        a.onRequestPermissionsResult(0, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Intent.ACTION_DIAL, nextStarted().getAction());
    }

    @Test
    public void m9_feedback() {
        // FEEDFG opens the feedback page. The category comes from a popup list, and picking its
        // second entry is expected to fill feedback_view_tips.
        MineSettingActivity a = open(MinePageType.FEEDFG);
        click(a.findViewById(R.id.feedback_choose_layout));
        ListView categories = (ListView) popup().getContentView().findViewById(R.id.simple_list);
        assertEquals(4, categories.getAdapter().getCount());
        row(categories, 1);
        assertEquals("Payment", text(a, R.id.feedback_view_tips));
        type(a, R.id.feedback_ed_text, "Paying by card failed twice today.");
        click(a.findViewById(R.id.feedback_submit_btn));
        // The submit must reach the addFeedback route before SuccessActivity is started with the
        // feedback_success message.
        assertTrue(server.routes().contains("api.personal.addFeedback"));
        SuccessActivity done = startNext(SuccessActivity.class);
        assertEquals(str(R.string.feedback_success), text(done, R.id.ac_success_content_text));
    }

    @Test
    public void m9_feedbackNeeds20CharactersAndACategory() {
        MineSettingActivity a = open(MinePageType.FEEDFG);
        // Nineteen characters is one short of the minimum, so the submit is refused with
        // feedback_short_content. At twenty characters the length passes and the missing category
        // is reported instead, so the length check runs before the category check.
        type(a, R.id.feedback_ed_text, "1234567890123456789");
        click(a.findViewById(R.id.feedback_submit_btn));
        assertEquals(str(R.string.feedback_short_content), toast());
        type(a, R.id.feedback_ed_text, "12345678901234567890");
        click(a.findViewById(R.id.feedback_submit_btn));
        assertEquals(str(R.string.feedback_tip_text), toast());
        // Neither of the refused submits may reach the server.
        assertFalse(server.routes().contains("api.personal.addFeedback"));
    }

    @Test
    public void m10_storeFinderAndDetail() {
        // STORE opens the store finder with three stores before any filter is applied. Picking a
        // province, then a city, then pressing query narrows the list to one store.
        MineSettingActivity a = open(MinePageType.STORE);
        ListView stores = (ListView) a.findViewById(R.id.fg_mine_store_content_listview);
        assertEquals(3, stores.getAdapter().getCount());
        click(a.findViewById(R.id.fg_mine_store_province_edit));
        // Tapping the province field shows the province picker layout. Its ListView is looked up
        // on its own because the picker holds a separate list.
        assertEquals(View.VISIBLE, a.findViewById(R.id.fg_mine_store_search_province_layout).getVisibility());
        ListView provinces = (ListView) a.findViewById(R.id.fg_mine_store_search_province_listview);
        assertEquals(3, provinces.getAdapter().getCount());
        row(provinces, 1);
        assertEquals("Guangdong", text(a, R.id.fg_mine_store_province_edit));
        click(a.findViewById(R.id.fg_mine_store_city_edit));
        ListView cities = (ListView) a.findViewById(R.id.fg_mine_store_search_city_listview);
        row(cities, 2);
        assertEquals("Guangzhou", text(a, R.id.fg_mine_store_city_edit));
        click(a.findViewById(R.id.fg_mine_store_query_text));
        // The store ListView is looked up again after the query rather than reusing the earlier
        // reference.
        stores = (ListView) a.findViewById(R.id.fg_mine_store_content_listview);
        assertEquals(1, stores.getAdapter().getCount());
        row(stores, 0);

        // The chosen store's name, address and map marker must carry over to the detail screen.
        // The marker is the first overlay on the MapView, and its coordinates are compared to
        // within 1e-6 degrees.
        StoreDetailsAcivity d = startNext(StoreDetailsAcivity.class);
        assertEquals("Tianhe store", text(d, R.id.ac_store_details_name_text));
        assertEquals("8 Tianhe Road", text(d, R.id.ac_store_details_address_text));
        Marker marker = (Marker) ((MapView) d.findViewById(R.id.ac_store_details_mapview)).getMap().getOverlays().get(0);
        assertEquals(23.1291, marker.getPosition().latitude, 1e-6);
        assertEquals(113.2644, marker.getPosition().longitude, 1e-6);

        // The store's phone number also goes through a confirm dialog, and unlike the service
        // number above, the dialed data keeps its hyphen.
        click(d.findViewById(R.id.ac_store_details_tel_text));
        confirmDialog();
        assertEquals("tel:020-12345678", nextStarted().getDataString());

        // Navigation opens a popup. With no map package installed, the first tap only shows
        // toast_not_bai_du_map. Once the package is registered with the shadow package manager,
        // the same popup button yields a navi URI built from the store's latitude and longitude,
        // 23.1291 and 113.2644 here.
        click(d.findViewById(R.id.navigation_container));
        click(popup().getContentView().findViewById(R.id.view_popup_all_baidu));
        assertEquals(str(R.string.toast_not_bai_du_map), toast());
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baidu);
        click(popup().getContentView().findViewById(R.id.view_popup_all_baidu));
        assertEquals("baidumap://map/navi?location=23.1291,113.2644", nextStarted().getDataString());
    }

    @Test
    public void m11_messages() {
        // MessageCenterActivity is started directly after logging in, not through the settings
        // rows.
        loggedIn();
        MessageCenterActivity a = start(MessageCenterActivity.class);
        ListView list = (ListView) a.findViewById(R.id.message_list_conent_listview);
        assertEquals(2, list.getAdapter().getCount());
        // Tapping the first notice opens ListDetailsActivity, whose WebView URL ends in &id=1, the
        // id of that notice.
        row(list, 0);
        ListDetailsActivity d = startNext(ListDetailsActivity.class);
        assertEquals(str(R.string.notice_details), text(d, R.id.tv_title_text));
        String url = shadowOf((WebView) d.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.contains("r=api.member.getNoticeDetail") && url.endsWith("&id=1"));

        // Clearing calls the flushNotice route and empties the adapter the list already holds, so
        // its count drops to 0 without a restart.
        click(a.findViewById(R.id.message_list_clear_text));
        assertTrue(server.routes().contains("api.member.flushNotice"));
        assertEquals(str(R.string.operation_success), toast());
        assertEquals(0, list.getAdapter().getCount());
        // A new MessageCenterActivity is started and its first row is built through the adapter.
        // After the flush, the test expects that row's title in the gray3 color.
        list = (ListView) start(MessageCenterActivity.class).findViewById(R.id.message_list_conent_listview);
        TextView title = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.message_title_view);
        assertEquals(a.getResources().getColor(R.color.gray3), title.getCurrentTextColor());
    }

    @Test
    public void m12_invitations() {
        loggedIn();
        // Follows the same pattern as messages: there is one invitation, and its detail WebView
        // loads getInvitationDetail with &id=1.
        InvitationListActivity a = start(InvitationListActivity.class);
        ListView list = (ListView) a.findViewById(R.id.invitation_list_conent_listview);
        assertEquals(1, list.getAdapter().getCount());
        row(list, 0);
        ListDetailsActivity d = startNext(ListDetailsActivity.class);
        assertEquals(str(R.string.invitation_details), text(d, R.id.tv_title_text));
        String url = shadowOf((WebView) d.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.contains("r=api.member.getInvitationDetail") && url.endsWith("&id=1"));
    }

    @Test
    public void m13_redeemCouponCode() {
        loggedIn();
        // Redeeming needs a code, a phone number, an SMS code requested with get_code, and then
        // commit. The SMS code is read back from the server for that phone number.
        DiscountConversionActivity a = start(DiscountConversionActivity.class);
        type(a, R.id.ac_discount_conversion_number_edit, "VELRATIX2025");
        type(a, R.id.ac_discount_conversion_phone_edit, "13800138000");
        click(a.findViewById(R.id.ac_discount_conversion_get_code_text));
        assertEquals(str(R.string.sendMessageSuccess), toast());
        type(a, R.id.ac_discount_conversion_code_edit, server.smsCode("13800138000"));
        click(a.findViewById(R.id.ac_discount_conversion_commit_text));
        SuccessActivity done = startNext(SuccessActivity.class);
        assertEquals(str(R.string.discount_conversion_success), text(done, R.id.ac_success_content_text));
    }

    @Test
    public void m13_redeemRules() {
        loggedIn();
        DiscountConversionActivity a = start(DiscountConversionActivity.class);
        int commit = R.id.ac_discount_conversion_commit_text;
        // Committing with every field empty reports the missing redeem code first.
        click(a.findViewById(commit));
        assertEquals(str(R.string.prompt_conversion_num_input), toast());
        type(a, R.id.ac_discount_conversion_number_edit, "VELRATIX2025");
        // A ten-digit phone number is refused both when asking for the SMS code and on commit.
        type(a, R.id.ac_discount_conversion_phone_edit, "1380013800");
        click(a.findViewById(R.id.ac_discount_conversion_get_code_text));
        assertEquals(str(R.string.prompt_phone_is_error), toast());
        click(a.findViewById(commit));
        assertEquals(str(R.string.prompt_phone_is_error), toast());
        type(a, R.id.ac_discount_conversion_phone_edit, "13800138000");
        // With a valid phone but no SMS code requested yet, commit reports
        // prompt_sever_code_error.
        click(a.findViewById(commit));
        assertEquals(str(R.string.prompt_sever_code_error), toast());
        click(a.findViewById(R.id.ac_discount_conversion_get_code_text));
        String code = server.smsCode("13800138000");
        // Picks a code that is sure to differ from the real one: if the server sent 0000 the test
        // types 1111, and otherwise it types 0000.
        type(a, R.id.ac_discount_conversion_code_edit, code.equals("0000") ? "1111" : "0000");
        click(a.findViewById(commit));
        assertEquals("Wrong verification code", toast());
        type(a, R.id.ac_discount_conversion_code_edit, code);
        click(a.findViewById(commit));
        assertNotNull(nextStarted());
        // Committing the same redeem code a second time is refused by the server and starts
        // nothing.
        click(a.findViewById(commit));
        assertEquals("This code was already used", toast());
        assertNull(nextStarted());
    }

    @Test
    public void m14_helpCenter() {
        // HelpCenterActivity is opened without logging in; each of its two entries expands on a
        // tap and collapses on the next.
        HelpCenterActivity a = start(HelpCenterActivity.class);
        ListView list = (ListView) a.findViewById(R.id.ac_help_center_content_listview);
        assertEquals(2, list.getAdapter().getCount());
        row(list, 1);
        // Views are rebuilt through getView after each tap, so the checks read the adapter's
        // expanded state rather than a view already on screen.
        View item = list.getAdapter().getView(1, null, list);
        assertEquals(View.VISIBLE, item.findViewById(R.id.container).getVisibility());
        assertEquals("Apply under Refunds; the remaining periods are paid back.", ((TextView) item.findViewById(R.id.content)).getText().toString());
        assertEquals(View.GONE, list.getAdapter().getView(0, null, list).findViewById(R.id.container).getVisibility());
        // A second tap on the same row collapses it again.
        row(list, 1);
        assertEquals(View.GONE, list.getAdapter().getView(1, null, list).findViewById(R.id.container).getVisibility());
    }
}
