/*
 * Delayed task posted by the success screen; when it runs, it calls backToActivity with
 * LoginActivity and finishes that screen.
 */
package com.velratix.company.activity.login;

import com.velratix.company.common.AppManager;

class SettingPswSuccessJumpTask implements Runnable {
  final SettingPswSuccessActivity activity;

  SettingPswSuccessJumpTask(SettingPswSuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    AppManager.getInstance().backToActivity(LoginActivity.class);
    activity.finish();
  }
}
