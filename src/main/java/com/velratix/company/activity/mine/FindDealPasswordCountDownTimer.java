/*
 * Runs the resend-code countdown for FindDealPasswordActivity. Each tick shows the seconds left in
 * mFindDealPasswordGetCodeText, and the finish restores the resend label and sets canSendCode so
 * another code can be requested.
 */
package com.velratix.company.activity.mine;

import android.os.CountDownTimer;

import com.velratix.company.R;

class FindDealPasswordCountDownTimer extends CountDownTimer {
  final FindDealPasswordActivity activity;

  FindDealPasswordCountDownTimer(FindDealPasswordActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override // android.os.CountDownTimer
  public void onTick(long millisUntilFinished) {
    if (activity.mFindDealPasswordGetCodeText != null) {
      // Integer division truncates, so 45999 ms left shows 45 in place of '%'.
      activity.mFindDealPasswordGetCodeText.setText(activity.getString(R.string.YZMHouSend).replace("%", (millisUntilFinished / 1000) + ""));
    }
  }

  @Override // android.os.CountDownTimer
  public void onFinish() {
    if (activity.mFindDealPasswordGetCodeText != null) {
      activity.mFindDealPasswordGetCodeText.setText(activity.getString(R.string.resendCode));
      // canSendCode turns true only if the text view still exists.
      activity.canSendCode = true;
    }
  }
}
