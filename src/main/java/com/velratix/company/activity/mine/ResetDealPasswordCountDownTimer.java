/*
 * Drives the resend-code countdown on ResetDealPasswordActivity. Each tick rewrites mGetCodeText
 * with the seconds left, and on finish it restores the send-code label and sets canSendCode back
 * to true.
 */
package com.velratix.company.activity.mine;

import android.os.CountDownTimer;

import com.velratix.company.R;

class ResetDealPasswordCountDownTimer extends CountDownTimer {
    final ResetDealPasswordActivity activity;

    ResetDealPasswordCountDownTimer(ResetDealPasswordActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.mGetCodeText != null) {
            // Every "%" in tip_send_again becomes whole seconds left; integer division truncates,
            // so 59,400 ms shows 59.
            activity.mGetCodeText.setText(activity.getString(R.string.tip_send_again).replace("%", "" + millisUntilFinished / 1000));
        }

    }

    @Override
    public void onFinish() {
        if (activity.mGetCodeText != null) {
            activity.mGetCodeText.setText(activity.getString(R.string.tip_send_code));
            // canSendCode is reset only while the view still exists.
            activity.canSendCode = true;
        }
    }
}
