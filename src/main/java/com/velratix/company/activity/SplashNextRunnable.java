/*
 * Runs two seconds after initActivity and picks the next step from the connectivity captured then.
 * Offline goes to MainActivity; online continues through getBuildDisplayId.
 */
package com.velratix.company.activity;

class SplashNextRunnable implements Runnable {
    final SplashActivity activity;
    final boolean ret;
    SplashNextRunnable(SplashActivity splashActivity, boolean ret) {
        this.activity = splashActivity;
        this.ret = ret;
    }

    @Override
    public void run() {
        if (!ret) {
            activity.goToMain();
        } else {
            activity.getBuildDisplayId();
        }
    }
}
