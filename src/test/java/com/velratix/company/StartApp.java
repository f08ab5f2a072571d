/*
 * Walks the app forward from SplashActivity one screen at a time, printing each activity's simple
 * class name, then prints the routes the ShopServer recorded. For each screen it settles pending
 * requests and advances the main looper clock a second at a time until the app asks to start
 * another activity, and builds that intent's activity as the next screen.
 */
package com.velratix.company;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.velratix.company.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts the app from its launcher activity against the stand-in shop server
 * and prints each screen it reaches.
 */
public class StartApp extends ShopTestBase {
    @Test
    public void start() throws Exception {
        System.out.println("shop server: " + server.origin());
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At most ten screens are visited, and the walk ends early once a screen starts nothing
        // within its ten one-second waits.
        for (int step = 0; screen != null && step < 10; step++) {
            System.out.println("screen: " + screen.getClass().getSimpleName());
            Intent next = null;
            for (int wait = 0; next == null && wait < 10; wait++) {
                settle();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                next = nextStarted();
            }
            // Only an intent naming an explicit component can be built here, so an implicit intent
            // ends the walk; asSubclass throws ClassCastException if the named class is not an
            // Activity.
            screen = next == null || next.getComponent() == null ? null : (Activity) Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        System.out.println("server routes: " + server.routes());
    }
}
