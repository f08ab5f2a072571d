/*
 * Turns a date picked in a picker into text through the recharge detail activity's formatDate,
 * stores it as that activity's start or end date, and shows it in the given TextView.
 */
package com.velratix.company.activity.buy;

import android.view.View;
import android.widget.TextView;

import java.util.Date;

    class DateSelectListener implements com.bigkoo.pickerview.f {

        DateSelectListener(RechargeDetailActivity rechargeDetailActivity, int i, TextView textView) {
            activity = rechargeDetailActivity;
            dateType = i;
            dateView = textView;
        }

        @Override
        public void a(Date date, View v) {
            String d = activity.formatDate(date);
            // Only type 1 sets the start date; any other value, such as 0 or 2, sets the end date.
            if (dateType == 1) {
                activity.startDate = d;
            } else {
                activity.endDate = d;
            }
            dateView.setText(d);
        }

        final TextView dateView;
        final int dateType;
        final RechargeDetailActivity activity;

    }
