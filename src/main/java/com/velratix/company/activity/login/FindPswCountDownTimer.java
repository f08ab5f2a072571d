package com.velratix.company.activity.login;

import android.os.CountDownTimer;

/**
 * Same countdown as the registration screen, but it drives FindPswActivity and its sendEnabled
 * flag.
 */
class FindPswCountDownTimer extends CountDownTimer {
  final FindPswActivity activity;

  FindPswCountDownTimer(FindPswActivity activity , long millisInFuture , long countDownInterval) {
    super(millisInFuture,countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Skips the update once the views have been unbound.
    if(activity.btnTimer != null) {
      activity.sendEnabled = false;
      // "%" becomes the whole seconds left, rounded down.
      activity.btnTimer.setText(activity.getString(2131493139).replace("%", ""+millisUntilFinished/1000));
      activity.btnTimer.setBackgroundColor(activity.getResources().getColor(2131034191));
    }
  }

  @Override
  public void onFinish() {
    if(activity.btnTimer != null) {
      activity.sendEnabled = true;
      activity.btnTimer.setBackgroundColor(activity.getResources().getColor(2131034294));
      activity.btnTimer.setText(activity.getString(2131493141));
      // Unchecking lets the next tap trigger clickTimer again.
      activity.btnTimer.setChecked(false);
    }
  }
}
