/*
 * Turns message what 0 into a call to the activity's showResults with the result field of the
 * RolloutDetailsBean stored under "rolloutDetailsBean". The callback uses the same code and key.
 * Messages with other codes, or with no bundle, do nothing.
 */
package com.velratix.company.activity.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.velratix.company.bean.RolloutDetailsBean;

class RolloutDetailsHandler extends Handler {
    final RolloutDetailsActivity activity;

    RolloutDetailsHandler(RolloutDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg != null) {
            switch (msg.what) {
                case 0:
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        this.activity.showResults(((RolloutDetailsBean) bundle.getSerializable("rolloutDetailsBean")).result);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
