package com.velratix.company.utils;

/**
 * isFastClick() returns true when the click is allowed: at least MIN_DELAY_TIME ms after the last
 * allowed click.
 */
public class FastClickUtils {
    private static final long MIN_DELAY_TIME = 500;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_DELAY_TIME) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
