/*
 * Delivers message what 0 to the activity's showDetails, passing the StoreDetailsBean stored under
 * "info". Both the bundle and the stored value are checked for null before the cast, so an empty
 * message is dropped. Other codes are ignored.
 */
package com.velratix.company.activity.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.velratix.company.bean.StoreDetailsBean;

class StoreDetailsHandler extends Handler {
    final StoreDetailsAcivity activity;

    StoreDetailsHandler(StoreDetailsAcivity acivity) {
        this.activity = acivity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg != null) {
            switch (msg.what) {
                case 0:
                    Bundle bundle = msg.getData();
                    if (bundle != null && bundle.getSerializable("info") != null) {
                        this.activity.showDetails((StoreDetailsBean) bundle.getSerializable("info"));
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
