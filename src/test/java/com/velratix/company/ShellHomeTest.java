/*
 * Robolectric tests cover the app shell: the update check with download and install, session end,
 * the ad and protocol web pages, the WeChat share and pay callback screens, and MainActivity's
 * home and discounts tabs. Before each test the EventBus default instance is cleared by
 * reflection, so subscribers from earlier tests see no events. Launches are drained with
 * allStarted, and started(type) searches one drained batch, so each lookup consumes every queued
 * intent; tests call allStarted first to discard launches made at startup. RecyclerView rows are
 * fetched through row, which scrolls and settles so the view holder exists.
 */
package com.velratix.company;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velratix.company.activity.AdvertisementActivity;
import com.velratix.company.activity.MainActivity;
import com.velratix.company.activity.ProtocolH5Activity;
import com.velratix.company.activity.login.LoginActivity;
import com.velratix.company.activity.mine.MessageCenterActivity;
import com.velratix.company.activity.mine.MineSettingActivity;
import com.velratix.company.activity.product.ProductActivity;
import com.velratix.company.activity.product.ProductListActivity;
import com.velratix.company.common.event.MessageEvent;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.wxapi.WXEntryActivity;
import com.velratix.company.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ShellHomeTest extends ShopTestBase {

    @Before
    public void freshEventBus() throws Exception {
        // defaultInstance is EventBus's private static singleton; setting it to null makes
        // getDefault build a new bus, so the Events subscriber from s8 cannot outlive its test.
        Field f = EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    // ---- helpers ----

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static String str(int id) {
        return app().getString(id);
    }

    private static List<Intent> allStarted() {
        List<Intent> l = new ArrayList<>();
        // Pops until nextStarted returns null, so the queue is empty once this returns.
        for (Intent i; (i = nextStarted()) != null; ) l.add(i);
        return l;
    }

    private static Intent started(Class<?> type) {
        // Drains the whole queue and returns the first intent naming the class; later intents in
        // the batch are lost, those without a component are skipped, and null is returned when
        // nothing matches.
        for (Intent i : allStarted()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return i;
        }
        return null;
    }

    private static View home(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("homeMainFragment").getView();
    }

    /** The RecyclerView row at an adapter position, scrolled into view. */
    private static View row(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition only finds attached holders, so the list is scrolled
        // and laid out first; for an off-screen row it would return null.
        rv.scrollToPosition(position);
        settle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void confirmLatestDialog() {
        // button1 is the positive button of an AlertDialog.
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
    }

    // ---- S4 app update ----

    @Test
    public void s4_updateDialogDownloadsAndInstallsThroughFileProvider() {
        MainActivity main = start(MainActivity.class);
        // Startup itself shows the update dialog, titled Version 2, without any click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Version 2", ((TextView) dialog.findViewById(android.R.id.title)).getText().toString());
        confirmLatestDialog();
        Intent install = null;
        // The download completes asynchronously, so up to 100 settle rounds poll for an
        // ACTION_VIEW intent, the install request.
        for (int i = 0; i < 100 && install == null; i++) {
            settle();
            for (Intent n : allStarted()) if (Intent.ACTION_VIEW.equals(n.getAction())) install = n;
        }
        assertNotNull(install);
        // A notification with id 3 must have been posted during the download.
        assertNotNull(shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(3));
        // After the install request the process kills itself; up to 20 rounds wait for that before
        // it is asserted.
        for (int i = 0; i < 20 && !ShadowProcess.wasKilled(Process.myPid()); i++) settle();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install URI goes through the app's FileProvider authority rather than a file path.
        assertEquals("com.velratix.company.fileprovider", install.getData().getAuthority());
        assertEquals(4096, new File(main.getApkPath()).length());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void s4_forcedUpdateStaysOnBack() throws Exception {
        // forceUpdate 2 makes the dialog ignore back, so it keeps showing.
        server.data().getJSONObject("upgrade").put("forceUpdate", "2");
        start(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void s4_currentAppDeletesLeftoverApk() throws Exception {
        // Raising the installed versionCode to 2 leaves no update to offer, and a leftover apk in
        // the files dir must be deleted with a toast.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionCode = 2;
        File leftover = new File(app().getFilesDir(), "new_cwb.apk");
        new FileOutputStream(leftover).close();
        start(MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(leftover.exists());
        assertEquals(str(R.string.common_delete_file_after_update), toast());
    }

    @Test
    public void s4_settingsUpdateRejectsUnsignedApk() {
        // defaultTab is static and read when the screen starts, so it is set first to open the
        // settings page.
        MineSettingActivity.defaultTab = com.velratix.company.activity.mine.MinePageType.SETFG;
        MineSettingActivity settings = start(MineSettingActivity.class);
        assertEquals("Version 1.0", ((TextView) settings.findViewById(R.id.version_code_tv)).getText().toString());
        click(settings.findViewById(R.id.fg_mine_setting_check_update_layout));
        confirmLatestDialog();
        Dialog progress = ShadowDialog.getLatestDialog();
        File apk = new File(app().getFilesDir(), "new_cwb.apk");
        // The loop waits until the progress dialog is gone and the file is removed; the recorded
        // length is still 4096, but the apk fails the check and no install intent is sent.
        for (int i = 0; i < 100 && (progress.isShowing() || apk.exists()); i++) settle();
        assertFalse(progress.isShowing());
        assertEquals(4096, SPUtils.getInt("file_apk_length", 0));
        assertFalse(apk.exists());
        for (Intent i : allStarted()) assertNotEquals(Intent.ACTION_VIEW, i.getAction());
    }

    // ---- S5 session end ----

    @Test
    public void s5_expiredTokenReturnsHomeAndOpensLoginOnce() {
        SPUtils.putString("api_token", "expired");
        // The server rejects this token, so startup clears it, toasts, opens login exactly once,
        // and selects the home tab.
        SPUtils.putInt("has_login_in", 1);
        MainActivity main = start(MainActivity.class);
        assertEquals("", SPUtils.getString("api_token", ""));
        assertEquals(str(R.string.token_over_due), toast());
        int logins = 0;
        for (Intent i : allStarted()) if (i.getComponent().getClassName().equals(LoginActivity.class.getName())) logins++;
        assertEquals(1, logins);
        assertTrue(((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0).isSelected());
    }

    @Test
    public void s5_settingsLogoutReturnsHomeWithoutLogin() {
        loggedIn();
        MainActivity main = start(MainActivity.class);
        ViewGroup tabs = main.findViewById(R.id.tab_layout);
        click(tabs.getChildAt(3));
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("mineMainFragment").isHidden());
        // Discards startup launches, so the LoginActivity check below only sees what the logout
        // caused.
        allStarted();
        MineSettingActivity.defaultTab = com.velratix.company.activity.mine.MinePageType.SETFG;
        MineSettingActivity settings = start(MineSettingActivity.class);
        click(settings.findViewById(R.id.fg_mine_setting_exit_login_text));
        confirmLatestDialog();
        assertTrue(settings.isFinishing());
        assertEquals("", SPUtils.getString("api_token", ""));
        assertTrue(tabs.getChildAt(0).isSelected());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("homeMainFragment").isHidden());
        assertNull(started(LoginActivity.class));
        // After logout the unread badge is hidden again.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.home_message_num_tv).getVisibility());
    }

    // ---- S6 ad page ----

    private AdvertisementActivity openAd() {
        Intent intent = new Intent(app(), AdvertisementActivity.class)
                .putExtra("url", server.origin() + "/page?activity=1&goodsid=1").putExtra("name", "Spring sale").putExtra("isShare", true);
        return start(AdvertisementActivity.class, intent);
    }

    private static void share(AdvertisementActivity ad, int option) {
        // Opens the share popup from the header and clicks one option in it by id.
        click(ad.findViewById(R.id.share_header_right));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(option));
    }

    @Test
    public void s6_adPageLoadsWithTokenAndSharesLink() {
        loggedIn();
        AdvertisementActivity ad = openAd();
        WebView web = ad.findViewById(R.id.webview);
        // With a login the token is appended to the page URL as api_token.
        assertEquals(server.origin() + "/page?activity=1&goodsid=1&api_token=test-token", shadowOf(web).getLastLoadedUrl());
        assertTrue(server.routes().contains("api.activity.getShare"));
        assertEquals(View.VISIBLE, ad.findViewById(R.id.share_header_right).getVisibility());
        share(ad, R.id.ll_copy_ish);
        ClipboardManager cm = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(server.origin() + "/page?activity=1&goodsid=1", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(str(R.string.link_copy_ok), toast());
        share(ad, R.id.ll_wechat_friend);
        assertEquals(str(R.string.install_we_hint), toast());
    }

    @Test
    public void s6_adPageShareNeedsLogin() {
        start(AdvertisementActivity.class, new Intent(app(), AdvertisementActivity.class).putExtra("url", server.origin() + "/page?activity=1"));
        assertTrue(server.routes().contains("api.activity.getShare"));
        AdvertisementActivity ad = openAd();
        // Logged out, copying opens login instead, and no toast may appear.
        share(ad, R.id.ll_copy_ish);
        assertNotNull(started(LoginActivity.class));
        assertNull(toast());
    }

    @Test
    public void s6_appLinksSwitchTabOrOpenProduct() {
        loggedIn();
        // MainActivity runs first so that the app link can be delivered to it through newIntent.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        AdvertisementActivity ad = openAd();
        WebView web = ad.findViewById(R.id.webview);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "app://share");
        Intent link = nextStarted();
        // The target is checked with resolveActivity, which matches however the link intent names
        // MainActivity.
        assertEquals(MainActivity.class.getName(), app().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        assertTrue(ad.isFinishing());
        main.newIntent(link);
        settle();
        assertFalse(main.get().getSupportFragmentManager().findFragmentByTag("shareMainFragment").isHidden());
        ad = openAd();
        shadowOf(web = ad.findViewById(R.id.webview)).getWebViewClient().shouldOverrideUrlLoading(web, "app://goodsdetail");
        link = nextStarted();
        assertEquals(ProductActivity.class.getName(), app().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // The product id 1 matches goodsid=1 in the ad URL that openAd loads.
        assertEquals(1, link.getIntExtra("id", 0));
    }

    // ---- S7 protocol pages ----

    @Test
    public void s7_protocolPages() {
        String url = server.origin() + "/app/index.php?r=api.account.getRegisterProtocol";
        ProtocolH5Activity page = start(ProtocolH5Activity.class, new Intent(app(), ProtocolH5Activity.class)
                .putExtra("url", url).putExtra("name", str(R.string.register_protocol)));
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(str(R.string.register_protocol), ((TextView) page.findViewById(R.id.header_title)).getText().toString());
        // The page name decides the footer: the register protocol shows i_knows, which closes the
        // page, while the share rule hides it.
        click(page.findViewById(R.id.i_knows));
        assertTrue(page.isFinishing());
        page = start(ProtocolH5Activity.class, new Intent(app(), ProtocolH5Activity.class)
                .putExtra("url", url).putExtra("name", str(R.string.share_rule)));
        assertEquals(View.GONE, page.findViewById(R.id.i_knows).getVisibility());
        click(page.findViewById(R.id.header_left));
        assertTrue(page.isFinishing());
    }

    // ---- S8 WeChat callbacks ----

    private static Intent fromWeChat(Class<?> type, BaseResp resp) {
        Bundle b = new Bundle();
        resp.toBundle(b);
        // The last extra is computed from the same content, version and package values, so all
        // three must stay in step with it.
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        return new Intent(app(), type).putExtras(b).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 0x27000D00).putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x27000D00, pkg));
    }

    @Test
    public void s8_weChatShareResultToast() {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        Activity entry = start(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, resp));
        assertEquals("分享成功", toast());
        assertTrue(entry.isFinishing());
        // Resetting clears the first toast, so that toast() can read null after a start that
        // carries no response.
        ShadowToast.reset();
        entry = start(WXEntryActivity.class);
        // Started without a response, the entry screen still finishes but shows nothing.
        assertTrue(entry.isFinishing());
        assertNull(toast());
    }

    public static class Events {
        final List<String> got = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent e) {
            got.add(e.getMessage());
        }
    }

    @Test
    public void s8_weChatPayResultByPayStatus() {
        Events events = new Events();
        EventBus.getDefault().register(events);
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // pay_status in the preferences decides the outcome: 1 with ERR_OK gives the success toast
        // and show_pay_result, 2 with ERR_USER_CANCEL gives the failure toast and
        // show_recharge_result, recorded in that order.
        SPUtils.putInt("pay_status", 1);
        Activity entry = start(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, resp));
        assertEquals(str(R.string.success_pay), toast());
        assertTrue(entry.isFinishing());
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        SPUtils.putInt("pay_status", 2);
        start(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, resp));
        assertEquals(str(R.string.failed_certification), toast());
        assertEquals("[show_pay_result, show_recharge_result]", events.got.toString());
    }

    // ---- H1-H4 home and discounts ----

    private static int count(List<String> routes, String route) {
        // Counts the exact matches of one route in the server's route log.
        int n = 0;
        for (String r : routes) if (r.equals(route)) n++;
        return n;
    }

    @Test
    public void h1_homeFeedAndPullToRefresh() {
        MainActivity main = start(MainActivity.class);
        RecyclerView rv = home(main).findViewById(R.id.home_main_recycler_view);
        View header = row(rv, 0);
        ViewGroup pager = (ViewGroup) ((ViewGroup) header.findViewById(R.id.home_banner)).getChildAt(0);
        // The banner's first child is a ViewPager with two pages.
        assertEquals(2, ((android.support.v4.view.ViewPager) pager).getAdapter().getCount());
        assertEquals("Spring sale: 10% off 12-month passes", ((TextView) header.findViewById(R.id.tv_home_notice)).getText().toString());
        assertEquals(View.VISIBLE, header.findViewById(R.id.home_limited_time_layout).getVisibility());
        // Both 47 and 48 are allowed for the hours, so a countdown that crosses an hour boundary
        // during start still passes.
        assertTrue(((TextView) header.findViewById(R.id.caount_down_view)).getText().toString().matches("4[78]:\\d\\d:\\d\\d"));
        assertEquals(1, ((ViewGroup) header.findViewById(R.id.sdv_home_newbies_container)).getChildCount());
        assertEquals("Parking", ((TextView) row(rv, 1).findViewById(R.id.mTvName)).getText().toString());
        assertEquals("Wine cellar", ((TextView) row(rv, 2).findViewById(R.id.mTvName)).getText().toString());
        assertEquals(1, ((ViewGroup) row(rv, 2).findViewById(R.id.mLLItemTitleTop)).getChildCount());
        assertEquals("Velratix - parking and cellar shares", ((TextView) row(rv, 3).findViewById(R.id.tv_home_footer)).getText().toString());
        // scrolled out and back, the countdown goes on
        TextView countdown = row(rv, 0).findViewById(R.id.caount_down_view);
        String left = countdown.getText().toString();
        // Moving the main looper on by two seconds must change the countdown text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(left, countdown.getText().toString());

        SwipeRefreshLayout srl = home(main).findViewById(R.id.fragment_main_srl_layout);
        srl.setRefreshing(true);
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("homeMainFragment");
        ((SwipeRefreshLayout.OnRefreshListener) home).onRefresh();
        settle();
        assertEquals(2, count(server.routes(), "api.index.getIndexInfo"));
        assertFalse(srl.isRefreshing());
        // After the refresh the newbies container still holds one child, not a second copy
        // appended.
        assertEquals(1, ((ViewGroup) row(rv, 0).findViewById(R.id.sdv_home_newbies_container)).getChildCount());

        // With the server stopped, a refresh must still stop the spinner and show the network
        // error toast.
        server.stop();
        srl.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) home).onRefresh();
        settle();
        assertFalse(srl.isRefreshing());
        assertEquals(str(R.string.network_error), toast());
    }

    @Test
    public void h2_memberInfoAndUnreadBadge() {
        loggedIn();
        MainActivity main = start(MainActivity.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_message_num_tv).getVisibility());
        // Member info is stored under user_bean and contains the member's phone number.
        assertTrue(SPUtils.getString("user_bean", "").contains("13800138000"));
    }

    @Test
    public void h2_loginFromHomeSetsPushAlias() {
        // The push alias is a static field here; it is cleared so the assertion below can only
        // pass if this login sets it.
        JPushInterface.alias = null;
        MainActivity main = start(MainActivity.class);
        assertEquals(View.INVISIBLE, main.findViewById(R.id.home_message_num_tv).getVisibility());
        allStarted();
        click(main.findViewById(R.id.home_header_right));
        LoginActivity login = start(LoginActivity.class, started(LoginActivity.class));
        ((EditText) login.findViewById(R.id.login_edt_phone)).setText("13800138000");
        ((EditText) login.findViewById(R.id.psw_code)).setText("abc12345");
        click(login.findViewById(R.id.btn_login));
        assertEquals("13800138000", JPushInterface.alias);
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_message_num_tv).getVisibility());
    }

    @Test
    public void h3_homeNavigation() {
        loggedIn();
        MainActivity main = start(MainActivity.class);
        allStarted();
        RecyclerView rv = home(main).findViewById(R.id.home_main_recycler_view);
        View header = row(rv, 0);
        ViewGroup pager = (ViewGroup) ((ViewGroup) header.findViewById(R.id.home_banner)).getChildAt(0);
        // Banner page 0 opens the ad with product id 1, and page 1 opens product 2 directly.
        click(pager.getChildAt(0));
        Intent ad = started(AdvertisementActivity.class);
        assertEquals(server.origin() + "/page?activity=1&goodsid=1", ad.getStringExtra("url"));
        assertEquals(1, ad.getIntExtra("id", 0));
        click(pager.getChildAt(1));
        assertEquals(2, started(ProductActivity.class).getIntExtra("id", 0));
        click(header.findViewById(R.id.home_limited_time_layout));
        assertEquals(1, started(ProductActivity.class).getIntExtra("id", 0));
        click(header.findViewById(R.id.sdv_home_newbies));
        assertEquals(1, started(ProductActivity.class).getIntExtra("id", 0));
        View category = row(rv, 2);
        click(category.findViewById(R.id.mImgHeadPoster));
        assertEquals(2, started(ProductActivity.class).getIntExtra("id", 0));
        View more = category.findViewById(R.id.mBntMoreTop);
        // The more button must be a direct child of the category row.
        assertSame(category, more.getParent());
        click(more);
        assertEquals("2", started(ProductListActivity.class).getStringExtra("id"));
        click(main.findViewById(R.id.home_header_right));
        assertNotNull(started(MessageCenterActivity.class));
        // The left header button switches to the mine tab when logged in, but opens login when
        // logged out.
        click(main.findViewById(R.id.home_header_left));
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("mineMainFragment").isHidden());
    }

    @Test
    public void h3_h4_loggedOutTapsOpenLogin() {
        MainActivity main = start(MainActivity.class);
        allStarted();
        click(main.findViewById(R.id.home_header_left));
        assertNotNull(started(LoginActivity.class));
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("homeMainFragment").isHidden());
        click(row(discounts(main), 0));
        assertNotNull(started(LoginActivity.class));
    }

    private static RecyclerView discounts(MainActivity main) {
        // Child 2 of tab_layout is the discounts tab, and its list is looked up only after the
        // click.
        click(((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(2));
        return main.getSupportFragmentManager().findFragmentByTag("discountActiveMainFragment").getView().findViewById(R.id.mRecyclerView);
    }

    @Test
    public void h4_discountsOpenActivePagesOnly() {
        loggedIn();
        MainActivity main = start(MainActivity.class);
        allStarted();
        RecyclerView rv = discounts(main);
        // Row 1 has not started yet, so it only toasts and no ad page opens.
        click(row(rv, 1));
        assertEquals(str(R.string.text_active_no_start), toast());
        assertNull(started(AdvertisementActivity.class));
        click(row(rv, 0));
        Intent ad = started(AdvertisementActivity.class);
        assertEquals(server.origin() + "/page?activity=1&goodsid=1", ad.getStringExtra("url"));
        // An active row opens the ad with flag true and the product id 1.
        assertTrue(ad.getBooleanExtra("flag", false));
        assertEquals(1, ad.getIntExtra("id", 0));
        click(row(rv, 2));
        assertEquals("Member days", started(AdvertisementActivity.class).getStringExtra("name"));
    }


    @Test
    public void h4_discountsPageByTwentyAndRefresh() {
        MainActivity main = start(MainActivity.class);
        RecyclerView rv = discounts(main);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The first page holds 20 items; scrolling to the end loads more, but three scrolls still
        // give 21 items and two fetches, since a page shorter than 20 ends the paging.
        assertEquals(20, adapter.getData().size());
        for (int i = 0; i < 3; i++) {
            rv.scrollToPosition(adapter.getItemCount() - 1);
            settle();
        }
        assertEquals(21, adapter.getData().size());
        assertEquals(2, count(server.routes(), "api.sales.getSales"));
        ((SwipeRefreshLayout.OnRefreshListener) main.getSupportFragmentManager().findFragmentByTag("discountActiveMainFragment")).onRefresh();
        settle();
        assertEquals(20, adapter.getData().size());
        assertEquals(3, count(server.routes(), "api.sales.getSales"));
        // After the refresh, loading more works again and reaches 21 items.
        rv.scrollToPosition(adapter.getItemCount() - 1);
        settle();
        assertEquals(21, adapter.getData().size());
    }
}
