package com.velratix.company;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;

import java.lang.reflect.Field;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/** Shared set-up of the app's tests: a fresh stand-in shop server for each test, and waits for its answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {
    protected ShopServer server;

    @Before
    public void startServer() {
        server = ShopServer.start();
        pointClientAtServer();
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The seed member is logged in, as an earlier session of the app leaves it. */
    protected static void loggedIn() {
        SPUtils.putString("api_token", "test-token");
        SPUtils.putInt("has_login_in", 1);
    }

    /** Lets the server's answers arrive and the main looper run what they post. */
    protected static void settle() {
        int quiet = 0;
        for (int i = 0; i < 400 && quiet < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            quiet = runningCalls() == 0 && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's HTTP client. */
    private static Field client() throws ReflectiveOperationException {
        Field client = HttpUtils.class.getDeclaredField("client");
        client.setAccessible(true);
        return client;
    }

    /**
     * Every http(s) URL the app's HTTP client asks for goes to the origin in the system property shop.server (set
     * by the stand-in server), its path and query kept.
     */
    private static void pointClientAtServer() {
        try {
            OkHttpClient app = (OkHttpClient) client().get(HttpUtils.getInstance());
            if (app.interceptors().isEmpty()) {
                client().set(HttpUtils.getInstance(), app.newBuilder().addInterceptor(chain -> {
                    HttpUrl shop = HttpUrl.get(System.getProperty("shop.server"));
                    HttpUrl url = chain.request().url().newBuilder().scheme(shop.scheme()).host(shop.host()).port(shop.port()).build();
                    return chain.proceed(chain.request().newBuilder().url(url).build());
                }).build());
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Requests that the app's HTTP client has under way. */
    private static int runningCalls() {
        try {
            return ((OkHttpClient) client().get(HttpUtils.getInstance())).dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static void click(View view) {
        view.performClick();
        settle();
    }

    /** The activity the app asked to start last, or null. */
    protected static Intent nextStarted() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static String toast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }
}
