/*
 * Counts down the wait shown on the get-code text. Each tick writes the remaining whole seconds
 * into code_can_get_again in place of every "%". On finish, the get_code label is restored and
 * canGetCode is set to true.
 */
package com.velratix.company.activity.mine;

import android.os.CountDownTimer;

import com.velratix.company.R;

class UnbindCardCountDownTimer extends CountDownTimer {
    final UnbindCardActivity activity;

    UnbindCardCountDownTimer(UnbindCardActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (this.activity.mGetCodeText != null) {
            // Integer division floors, so 59,999 ms left shows 59 and the last tick under one
            // second shows 0.
            this.activity.mGetCodeText.setText(this.activity.getString(R.string.code_can_get_again).replace("%", (millisUntilFinished / 1000) + ""));
        }
    }

    @Override
    public void onFinish() {
        if (this.activity.mGetCodeText != null) {
            // Both the label reset and the canGetCode change happen only while mGetCodeText is
            // non-null.
            this.activity.mGetCodeText.setText(this.activity.getString(R.string.get_code));
            this.activity.canGetCode = true;
        }
    }
}
