/*
 * Countdown that drives the password-setting screen's timer button. Each tick clears the
 * activity's timerEnabled flag, greys the button and shows the whole seconds left. Finishing sets
 * the flag again, restores red, shows the resend text and unchecks the button, so clickTimer can
 * start a new round. Both callbacks do nothing once btnTimer is null, as after unbind.
 */
package com.velratix.company.activity.login;

import android.os.CountDownTimer;

import com.velratix.company.R;

class SettingPswCountDownTimer extends CountDownTimer {
  final SettingPswActivity activity;

  SettingPswCountDownTimer(SettingPswActivity activity , long millisInFuture , long countDownInterval) {
    super(millisInFuture,countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    if(activity.btnTimer != null) {
      activity.timerEnabled = false;
      // millisUntilFinished / 1000 truncates, so 119400 becomes 119, and that value replaces every
      // '%' in the countdown string.
      activity.btnTimer.setText(activity.getString(R.string.code_countdown).replace("%", ""+millisUntilFinished/1000));
      activity.btnTimer.setBackgroundColor(activity.getResources().getColor(R.color.btn_disabled_grey));
    }
  }

  @Override
  public void onFinish() {
    if(activity.btnTimer != null) {
      activity.timerEnabled = true;
      activity.btnTimer.setBackgroundColor(activity.getResources().getColor(R.color.btn_enabled_red));
      activity.btnTimer.setText(activity.getString(R.string.code_resend));
      activity.btnTimer.setChecked(false);
    }
  }
}
