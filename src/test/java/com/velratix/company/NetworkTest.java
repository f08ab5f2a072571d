/*
 * Calls HttpUtils.getInstance().getJson against the test server and records in the shared calls
 * list which callback ran and whether it ran on the main looper. A subscribed ExitLoginEvent
 * handler collects session-ended events in exits. The tests cover a normal answer, a stopped
 * server, and two requests made with an expired token.
 */
package com.velratix.company;

import android.os.Looper;

import com.velratix.company.common.event.ExitLoginEvent;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class NetworkTest extends ShopTestBase {
    private final List<String> calls = new ArrayList<>();
    private final List<ExitLoginEvent> exits = new ArrayList<>();

    private HttpUtils.HttpCallBack recorder() {
        return new HttpUtils.HttpCallBack() {
            @Override
            public void onResponse() {
                calls.add("response" + (Looper.myLooper() == Looper.getMainLooper() ? "@main" : ""));
            }

            @Override
            public void onSuccess(String data) {
                calls.add("success" + (Looper.myLooper() == Looper.getMainLooper() ? "@main" : ""));
            }

            @Override
            public void onError(String err) {
                calls.add("error");
            }
        };
    }

    @Subscribe
    public void onExit(ExitLoginEvent event) {
        exits.add(event);
    }

    @Test
    public void answerReachesOnResponseThenOnSuccessOnTheMainThread() {
        HttpUtils.getInstance().getJson(ApiUrls.getSalesUrl(1, 20), recorder());
        settle();
        // onResponse is expected before onSuccess, and both on the main looper.
        assertEquals("[response@main, success@main]", calls.toString());
    }

    @Test
    public void failureShowsTheNetworkErrorAndCallsOnError() {
        // Stopping the server first makes the request fail, so only onError runs and the
        // network_error toast is shown.
        server.stop();
        HttpUtils.getInstance().getJson(ApiUrls.getSalesUrl(1, 20), recorder());
        settle();
        assertEquals("[error]", calls.toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.network_error),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expiredTokenEndsTheSessionOnce() {
        // Registered for this test only; the finally block unregisters it so the default EventBus
        // does not keep this instance for later tests.
        EventBus.getDefault().register(this);
        try {
            SPUtils.putString("api_token", "expired");
            SPUtils.putInt("has_login_in", 1);
            HttpUtils.getInstance().getJson(ApiUrls.getNoticesUrl(), recorder());
            // Two requests with the same expired token must end the session once: one
            // ExitLoginEvent and one toast in total, not one per request.
            HttpUtils.getInstance().getJson(ApiUrls.getNoticesUrl(), recorder());
            settle();
            assertEquals("", SPUtils.getString("api_token", ""));
            assertEquals(2, SPUtils.getInt("has_login_in", 0));
            assertEquals(1, exits.size());
            assertEquals(1, ShadowToast.shownToastCount());
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.token_over_due),
                    ShadowToast.getTextOfLatestToast());
            assertTrue("the screen still gets its answers", calls.contains("success@main"));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
