/*
 * Picker selection callback that holds the activity, but its body is empty, so choosing options
 * triggers nothing here.
 */
package com.velratix.company.activity.transfer;

import android.view.View;

import com.bigkoo.pickerview.c_2;

class TransferDetailPickerSelectListener implements c_2 {
    final TransferDetailActivity activity;

    TransferDetailPickerSelectListener(TransferDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int options1, int option2, int options3, View v) {
    }
}
