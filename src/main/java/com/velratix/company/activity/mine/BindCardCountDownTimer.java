/*
 * Runs the resend-code countdown for BindCardActivity. Each tick writes the whole seconds left
 * into mGetCodeText, and the finish restores the resend label and allows a new code request.
 */
package com.velratix.company.activity.mine;

import android.os.CountDownTimer;

import com.velratix.company.R;

class BindCardCountDownTimer extends CountDownTimer {
  final BindCardActivity activity;

  BindCardCountDownTimer(BindCardActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override // android.os.CountDownTimer
  public void onTick(long millisUntilFinished) {
    if (activity.mGetCodeText != null) {
      // Integer division drops the remainder, so 59400 ms left shows 59 in place of the '%' in the
      // YZMHouSend string.
      activity.mGetCodeText.setText(activity.getString(R.string.YZMHouSend).replace("%", (millisUntilFinished / 1000) + ""));
    }
  }

  @Override // android.os.CountDownTimer
  public void onFinish() {
    if (activity.mGetCodeText != null) {
      activity.mGetCodeText.setText(activity.getString(R.string.resendCode));
      // canGetCode turns true only if the text view still exists.
      activity.canGetCode = true;
    }
  }
}
