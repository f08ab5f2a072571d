/*
 * Forwards a tap on the countdown frame to SplashActivity.clickGoNext. DebouncingOnClickListener
 * drops rapid repeat taps before they reach doClick.
 */
package com.velratix.company.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SplashSkipClickListener extends DebouncingOnClickListener {
    final SplashActivity$$ViewBinder binder;
    final SplashActivity activity;
    SplashSkipClickListener(SplashActivity$$ViewBinder splashActivity$$ViewBinder, SplashActivity splashActivity) {
        this.binder = splashActivity$$ViewBinder;
        this.activity = splashActivity;
    }
    @Override
    public void doClick(View view) {
        activity.clickGoNext();
    }
}
