/*
 * Robolectric tests of app start-up against the ShopServer: the splash screen's branches (first
 * run, boot image countdown and ad, skip, unreadable reply, no network, storage denial and
 * rationale), the welcome guide, and the main screen's tabs, new intents and back handling. Each
 * test drives activities through the base class's start, click and settle helpers and judges the
 * result by the next started intent, dialogs, toasts, stored preference flags and the routes the
 * server has seen. Timers are fired by moving the main looper's clock with passTime.
 */
package com.velratix.company;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.CommonTabLayout;
import com.sun.net.httpserver.HttpServer;
import com.velratix.company.activity.AdvertisementActivity;
import com.velratix.company.activity.MainActivity;
import com.velratix.company.activity.SplashActivity;
import com.velratix.company.activity.WelcomeGuideActivity;
import com.velratix.company.activity.login.LoginActivity;
import com.velratix.company.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartUpTest extends ShopTestBase {

    /**
     * Advancing the clock runs delayed posts such as the splash delay and countdown ticks; the
     * settle afterwards waits for any requests those posts started and runs their callbacks.
     */
    private static void passTime(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        settle();
    }

    /**
     * Each call consumes started intents from the queue, skipping ones without a component, so a
     * second call reports a later start; null means the queue is empty.
     */
    private static String started() {
        Intent next = nextStarted();
        while (next != null && next.getComponent() == null) {
            next = nextStarted();
        }
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void s1_firstRunOpensWelcomeGuideAfterTwoSeconds() {
        SplashActivity splash = start(SplashActivity.class);
        // Nothing starts at setup: the move to the guide only fires once the looper clock moves
        // on.
        assertNull(started());
        passTime(2);
        assertEquals(WelcomeGuideActivity.class.getName(), started());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void s1_bootImageCountsDownToMainOrOpensTheAd() {
        // A true first_open flag is what the guide stores on leaving, so the splash takes the
        // boot-image path instead of opening the guide.
        SPUtils.putBoolean("first_open", true);
        SplashActivity splash = start(SplashActivity.class);
        passTime(2);
        // The route list is the failure message, so a miss shows what was requested instead.
        assertTrue(server.routes().toString(), server.routes().contains("api.index.getAppboot"));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.fl_count_down_timer).getVisibility());
        // Two seconds plus three more lets the countdown run out, which starts MainActivity.
        passTime(3);
        assertEquals(MainActivity.class.getName(), started());

        splash = start(SplashActivity.class);
        passTime(2);
        click(splash.findViewById(R.id.splash));
        // nextStarted is read directly, so an intent without a component fails here instead of
        // being skipped.
        Intent ad = nextStarted();
        assertEquals(AdvertisementActivity.class.getName(), ad.getComponent().getClassName());
        assertNotNull(ad.getStringExtra("url"));
        passTime(3);
        // With the ad open, three more seconds start nothing, which shows the countdown no longer
        // fires.
        assertNull("the countdown is cancelled once the ad opens", started());
    }

    @Test
    public void s1_skipUnreadableReplyAndNoNetworkGoStraightToMain() throws Exception {
        SPUtils.putBoolean("first_open", true);
        SplashActivity splash = start(SplashActivity.class);
        passTime(2);
        // The countdown view doubles as the skip button.
        click(splash.findViewById(R.id.fl_count_down_timer));
        assertEquals(MainActivity.class.getName(), started());

        // Port 0 lets the OS choose a free port; every path answers 200 with an HTML body, so the
        // boot-image reply cannot be read as JSON.
        HttpServer page = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        page.createContext("/", x -> {
            x.sendResponseHeaders(200, 0);
            x.getResponseBody().write("<html></html>".getBytes());
            x.close();
        });
        page.start();
        // The base class's interceptor reads shop.server on each request, so changing the property
        // redirects the app's client without rebuilding it.
        System.setProperty("shop.server", "http://127.0.0.1:" + page.getAddress().getPort());
        start(SplashActivity.class);
        passTime(2);
        page.stop(0);
        // Restored so the no-network check below counts routes on the ShopServer again.
        System.setProperty("shop.server", server.origin());
        assertEquals("a boot page reply that isn't JSON", MainActivity.class.getName(), started());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the splash must skip its request: an unchanged route count shows
        // no call reached the server, yet MainActivity still starts.
        shadowOf(cm).setActiveNetworkInfo(null);
        int before = server.routes().size();
        start(SplashActivity.class);
        passTime(2);
        assertEquals(MainActivity.class.getName(), started());
        assertEquals(before, server.routes().size());
    }

    @Test
    public void s1_storageDeniedOffersTheSettingsDialog() {
        // The base set-up grants storage for every test, so it is withdrawn here.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = start(SplashActivity.class);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records the request but does not answer it, so the denial is delivered by
        // hand with request code 10000.
        splash.onRequestPermissionsResult(10000, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Two seconds pass to show the delayed move on is not armed while storage is missing.
        passTime(2);
        assertNull("nothing goes on without storage", started());
    }

    @Test
    public void s1_rationaleConfirmClosesAndAsksAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With a rationale due, the splash shows its dialog before asking, which is why no request
        // is recorded yet.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        SplashActivity splash = start(SplashActivity.class);
        assertNull(shadowOf(splash).getLastRequestedPermission());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // android.R.id.button1 is the dialog's positive button.
        click(dialog.findViewById(android.R.id.button1));
        assertFalse(dialog.isShowing());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void s2_welcomeGuideEndsInMainAndIsSeenOnce() {
        ActivityController<WelcomeGuideActivity> guide = Robolectric.buildActivity(WelcomeGuideActivity.class).setup();
        WelcomeGuideActivity activity = guide.get();
        ViewGroup dots = activity.findViewById(R.id.ll_dots);
        assertEquals(5, dots.getChildCount());
        ViewPager pager = activity.findViewById(R.id.guide_pager);
        assertEquals(5, pager.getAdapter().getCount());
        // Index 4 is the last of the five pages; drawables are compared by the resource they were
        // created from, since each lookup yields a new Drawable object.
        pager.setCurrentItem(4);
        settle();
        assertEquals(shadowOf(activity.getDrawable(R.drawable.dot_focused)).getCreatedFromResId(),
                shadowOf(dots.getChildAt(4).getBackground()).getCreatedFromResId());
        click(activity.findViewById(R.id.guide_share_img));
        assertEquals(MainActivity.class.getName(), started());
        assertTrue(SPUtils.getBoolean("first_open", false));
        assertTrue(activity.isFinishing());

        // The flag is reset and the guide only paused, to show pausing alone marks the guide seen,
        // not only the button.
        SPUtils.putBoolean("first_open", false);
        guide = Robolectric.buildActivity(WelcomeGuideActivity.class).setup();
        guide.pause();
        assertTrue("leaving the guide marks it seen", SPUtils.getBoolean("first_open", false));
    }

    /**
     * Fragment tags by tab position, 0 to 3.
     */
    private static final String[] TAGS = {"homeMainFragment", "shareMainFragment", "discountActiveMainFragment",
            "mineMainFragment"};

    @Test
    public void s3_mainTabsSwitchAndMineNeedsLogin() {
        MainActivity main = start(MainActivity.class);
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getChildCount());
        // The order 1, 2, 0 makes each click change the visible fragment and leaves home shown
        // before the Mine check.
        for (int tab : new int[]{1, 2, 0}) {
            click(tabs.getChildAt(tab));
            assertVisibleFragment(main, TAGS[tab]);
        }
        // Logged out, the Mine tab opens LoginActivity and the home fragment stays visible.
        click(tabs.getChildAt(3));
        assertEquals(LoginActivity.class.getName(), started());
        assertVisibleFragment(main, TAGS[0]);

        loggedIn();
        click(tabs.getChildAt(3));
        assertVisibleFragment(main, TAGS[3]);
    }

    @Test
    public void s3_newIntentSwitchesTabAndBackTwiceExits() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        settle();
        // position 1 selects the second tab; where and id land in the public fields whereFrom and
        // pendingId.
        controller.newIntent(new Intent().putExtra("position", 1).putExtra("where", 2).putExtra("id", "7"));
        settle();
        assertEquals(2, main.whereFrom);
        assertEquals("7", main.pendingId);
        assertVisibleFragment(main, TAGS[1]);
        // recreate replaces the activity, so main is read again from the controller; the chosen
        // tab must survive.
        controller.recreate();
        settle();
        main = controller.get();
        assertVisibleFragment(main, TAGS[1]);

        // The two presses come with no looper time between them: the first only shows a toast, the
        // second finishes.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertNotNull(toast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private static void assertVisibleFragment(Activity main, String tag) {
        android.support.v4.app.Fragment f = ((android.support.v4.app.FragmentActivity) main)
                .getSupportFragmentManager().findFragmentByTag(tag);
        // A fragment missing under this tag fails with a NullPointerException rather than this
        // message.
        assertTrue(tag + " shown", f.isVisible());
    }
}
