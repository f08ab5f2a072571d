/*
 * Handles a date picked on the back-money detail screen: it formats the date through the activity,
 * stores it as the start or end date and shows the same text in the given view.
 */
package com.velratix.company.activity.share;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.f;

import java.util.Date;

class BackMoneyDatePickListener implements f {
    final BackMoneyDetailActivity activity;
    final int dateType;
    final TextView dateView;

    BackMoneyDatePickListener(BackMoneyDetailActivity activity, int dateType, TextView dateView) {
        this.activity = activity;
        this.dateType = dateType;
        this.dateView = dateView;
    }

    /**
     * 时间选择
     */
    @Override
    public void a(Date date, View v) {
        String patternDate = activity.formatDate(date);
        // Only the value 1 selects startDate; every other value writes endDate.
        if (dateType == 1) {
            activity.startDate = patternDate;
        } else {
            activity.endDate = patternDate;
        }

        dateView.setText(patternDate);
    }
}
