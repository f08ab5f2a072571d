/*
 * Counts down the splash screen. Each tick writes the remaining whole seconds into the skip label,
 * and finishing disables skip and opens the main screen.
 */
package com.velratix.company.activity;

import android.os.CountDownTimer;

import com.velratix.company.R;

class SplashCountDownTimer extends CountDownTimer {

    final SplashActivity activity;

    SplashCountDownTimer(SplashActivity splashActivity, long time, long countDownInterval) {
        super(time, countDownInterval);
        this.activity = splashActivity;
    }

    @Override
    public void onTick(long l) {
        if (activity.mCountDownTimerTv != null) {
            // The "%" in the skip string becomes l / 1000, truncated; for example, 2999 ms left
            // shows 2.
            activity.mCountDownTimerTv.setText(
                    activity.getString(R.string.skip).replace("%", (l / 1000) + ""));
        }
    }

    @Override
    public void onFinish() {
        // If the label view is null, onFinish does nothing, so no navigation happens.
        if (activity.mCountDownTimerTv != null) {
            activity.skipEnabled = false;
            activity.goToMain();
            cancel();
        }
    }
}
