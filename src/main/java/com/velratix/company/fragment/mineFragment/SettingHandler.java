/*
 * Handler for SettingFragment messages: code 300, the code ApkDownloadTask sends on failure, shows
 * the download_failed string as a toast, and every other code does nothing.
 */
package com.velratix.company.fragment.mineFragment;

import android.os.Handler;
import android.os.Message;

import com.velratix.company.R;
import com.velratix.company.utils.ToastUitl;

class SettingHandler extends Handler {
  final SettingFragment fragment;

  SettingHandler(SettingFragment fragment) {
    this.fragment = fragment;
  }

  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 300:
        ToastUitl.showShort(this.fragment.getResString(R.string.download_failed));
    }
  }
}
