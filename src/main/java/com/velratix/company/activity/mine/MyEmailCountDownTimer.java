/*
 * Drives the resend countdown on MyEmailActivity's get-code text. Each tick writes the remaining
 * seconds into the label, and at the end it restores the label and sets canSendCode again.
 */
package com.velratix.company.activity.mine;

import android.os.CountDownTimer;

import com.velratix.company.R;

class MyEmailCountDownTimer extends CountDownTimer {
    final MyEmailActivity activity;
    MyEmailCountDownTimer(MyEmailActivity context, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if(activity.mGetCodeText != null) {
            // Every "%" in resend_info becomes the whole seconds left; for example, 59400 ms
            // remaining shows 59.
            activity.mGetCodeText.setText(activity.getString(R.string.resend_info).replace("%", "" + millisUntilFinished/1000));
        }
    }

    @Override
    public void onFinish() {
        if(activity.mGetCodeText != null) {
            activity.mGetCodeText.setText(activity.getString(R.string.login_phoneverifycode));
            // canSendCode is set back only when the label view still exists.
            activity.canSendCode = true;
        }
    }
}
