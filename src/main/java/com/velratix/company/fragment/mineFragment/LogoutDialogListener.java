/*
 * On a confirmed logout, clears the in-memory user and the stored user_bean and api_token entries,
 * and closes logoutDialog. It then posts an ExitLoginEvent tagged exit_login_from_setting and
 * finishes the hosting activity.
 */
package com.velratix.company.fragment.mineFragment;

import android.app.Dialog;

import com.velratix.company.bean.UserBean;
import com.velratix.company.common.event.ExitLoginEvent;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.views.CommonDialog;

import org.greenrobot.eventbus.EventBus;

class LogoutDialogListener implements CommonDialog.OnCloseListener {
  final SettingFragment fragment;

  LogoutDialogListener(SettingFragment fragment) {
    this.fragment = fragment;
  }

  public void onClick(Dialog dialog, boolean confirm) {
    if (confirm) {
      // The session is cleared before the event is posted, so subscribers already see the
      // logged-out state.
      UserBean.setUserBean(null);
      SPUtils.remove("user_bean");
      SPUtils.remove("api_token");
      this.fragment.logoutDialog.dismiss();
      EventBus.getDefault().post(new ExitLoginEvent("exit_login_from_setting"));
      this.fragment.getActivity().  finish  ();
    }
  }
}
