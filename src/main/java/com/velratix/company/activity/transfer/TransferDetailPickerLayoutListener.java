/*
 * Gives the picker's custom layout a click target: its confirm TextView is wired to the activity,
 * so the activity must be a View.OnClickListener.
 */
package com.velratix.company.activity.transfer;

import android.view.View;
import android.widget.TextView;

import com.velratix.company.R;

class TransferDetailPickerLayoutListener implements com.bigkoo.pickerview.b.a_2 {
    final TransferDetailActivity activity;

    TransferDetailPickerLayoutListener(TransferDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        ((TextView) view.findViewById(R.id.confirm)).setOnClickListener(this.activity);
    }
}
