/*
 * Confirm handler for the call dialog. If CALL_PHONE is not granted, it requests it with request
 * code 0; otherwise it dials at once through callServicePhone. Cancel does nothing.
 */
package com.velratix.company.fragment.mineFragment;

import android.app.Dialog;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.velratix.company.views.CommonDialog;

class CallPermissionDialogListener implements CommonDialog.OnCloseListener {
  final SettingFragment fragment;

  CallPermissionDialogListener(SettingFragment fragment) {
    this.fragment = fragment;
  }

  public void onClick(Dialog dialog, boolean confirm) {
    if (confirm) {
      // Any value other than 0 (PERMISSION_GRANTED) means not granted, and in that case no call is
      // placed from this method.
      if (ContextCompat.checkSelfPermission(this.fragment.getActivity(), "android.permission.CALL_PHONE") != 0) {
        ActivityCompat.requestPermissions(this.fragment.getActivity(), new String[]{"android.permission.CALL_PHONE"}, 0);
      } else {
        this.fragment.callServicePhone();
      }
    }
  }
}
