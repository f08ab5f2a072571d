/*
 * A Handler bound to DiscountConversionActivity whose handleMessage ignores every message; posted
 * Runnables still run as usual.
 */
package com.velratix.company.activity.mine;

import android.os.Handler;
import android.os.Message;

class DiscountConversionHandler extends Handler {
  final DiscountConversionActivity activity;

  DiscountConversionHandler(DiscountConversionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
  }
}
