/*
 * Countdown that drives the find-password screen's timer button. Each tick clears the activity's
 * sendEnabled flag, greys the button and shows the seconds left. Finishing sets the flag again,
 * restores the red colour, shows the resend text and unchecks the button. Both callbacks skip all
 * work when btnTimer is null.
 */
package com.velratix.company.activity.login;

import android.os.CountDownTimer;

import com.velratix.company.R;

class FindPswCountDownTimer extends CountDownTimer {
  final FindPswActivity activity;

  FindPswCountDownTimer(FindPswActivity activity , long millisInFuture , long countDownInterval) {
    super(millisInFuture,countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    if(activity.btnTimer != null) {
      activity.sendEnabled = false;
      // Integer division truncates, so 119500 ms left shows as 119; that number replaces every '%'
      // in the countdown string.
      activity.btnTimer.setText(activity.getString(R.string.code_countdown).replace("%", ""+millisUntilFinished/1000));
      activity.btnTimer.setBackgroundColor(activity.getResources().getColor(R.color.btn_disabled_grey));
    }
  }

  @Override
  public void onFinish() {
    if(activity.btnTimer != null) {
      activity.sendEnabled = true;
      activity.btnTimer.setBackgroundColor(activity.getResources().getColor(R.color.btn_enabled_red));
      activity.btnTimer.setText(activity.getString(R.string.code_resend));
      activity.btnTimer.setChecked(false);
    }
  }
}
