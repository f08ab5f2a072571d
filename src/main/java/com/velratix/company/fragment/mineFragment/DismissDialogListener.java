/*
 * Dialog listener that dismisses the dialog only when the user confirms; a cancel click leaves it
 * untouched here.
 */
package com.velratix.company.fragment.mineFragment;

import android.app.Dialog;

import com.velratix.company.views.CommonDialog;

class DismissDialogListener implements CommonDialog.OnCloseListener {
  final SettingFragment fragment;

  DismissDialogListener(SettingFragment fragment) {
    this.fragment = fragment;
  }

  public void onClick(Dialog dialog, boolean confirm) {
    if (confirm) {
      dialog.dismiss();
    }
  }
}
