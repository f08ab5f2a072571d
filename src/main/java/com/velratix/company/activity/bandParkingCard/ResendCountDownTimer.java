/*
 * Counts down the resend delay for the verification-code button of BandParkingCardActivity,
 * writing straight into that activity's btnTimer and verifyEnabled fields. Each tick keeps
 * verifyEnabled false and shows the whole seconds left. On finish the flag, colour, text and
 * checked state are restored.
 */
package com.velratix.company.activity.bandParkingCard;

import android.os.CountDownTimer;

import com.velratix.company.R;

class ResendCountDownTimer extends CountDownTimer {
    final BandParkingCardActivity activity;

    ResendCountDownTimer(BandParkingCardActivity bandParkingCardActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        activity = bandParkingCardActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.btnTimer != null) {
            activity.verifyEnabled = false;
            // Every '%' in the template string is replaced with the seconds left, truncated by
            // integer division: 4999 ms shows 4.
            activity.btnTimer.setText(activity.getString(R.string.get_code_timer).replace("%", millisUntilFinished / 1000
                    + ""));
            activity.btnTimer.setBackgroundColor(activity.getResources().getColor(R.color.gray7));
        }
    }

    @Override
    public void onFinish() {
        if (activity.btnTimer != null) {
            activity.verifyEnabled = true;
            activity.btnTimer.setBackgroundColor(activity.getResources().getColor(R.color.xtb));
            activity.btnTimer.setText(activity.getString(R.string.get_remessage_code));
            activity.btnTimer.setChecked(false);
        }
    }
}
