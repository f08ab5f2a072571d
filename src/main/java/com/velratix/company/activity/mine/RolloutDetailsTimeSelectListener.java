/*
 * Method a receives a Date and first resets the activity's tabs. It then writes the date,
 * formatted by the activity, into the start time text when pickerTarget is 0 or the end time text
 * when it is 1.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import com.bigkoo.pickerview.f;

import java.util.Date;

class RolloutDetailsTimeSelectListener implements f {
    final RolloutDetailsActivity activity;

    RolloutDetailsTimeSelectListener(RolloutDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Date date, View view) {
        this.activity.resetTabs();
        // Any other pickerTarget value still resets the tabs but sets no text.
        if (this.activity.pickerTarget == 0) {
            this.activity.mStartTimeText.setText(this.activity.formatDate(date));
        } else if (this.activity.pickerTarget == 1) {
            this.activity.mEndTimeText.setText(this.activity.formatDate(date));
        }
    }
}
