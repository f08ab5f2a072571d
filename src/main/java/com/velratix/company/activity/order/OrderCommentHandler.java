package com.velratix.company.activity.order;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.velratix.company.bean.LabelsBean;

import java.io.Serializable;

/**
 * Runs on the thread of the Looper it was created on. Message what 0 carries labels and what 1
 * carries an uploaded image name.
 */
class OrderCommentHandler extends Handler {
  final OrderCommentActivity activity;

  OrderCommentHandler(OrderCommentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message message) {
    if (message != null) {
      switch (message.what) {
      case 0:
        Bundle data = message.getData();
        if (data != null) {
          // Senders of what 0 must put a LabelsBean under "labelsBean". A missing key leaves
          // labelsBean null before result is read.
          Serializable serializable = data.getSerializable("labelsBean");
          final LabelsBean labelsBean = (LabelsBean)serializable;
          activity.setLabels(labelsBean.result);
        }
        break;
      case 1:
        Object object = message.obj;
        // Senders of what 1 must put a String in obj, because any other type fails this cast.
        final String errorMessage = (String)object;
        activity.onImageUploaded(errorMessage);
        break;
      default:
        break;
      }
    }
  }
}
