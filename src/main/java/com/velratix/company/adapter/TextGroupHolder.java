/*
 * Holds eight text views and their container for one row, so the row can be rebound without new
 * lookups.
 */
package com.velratix.company.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class TextGroupHolder {

    TextView firstText;
    TextView secondText;
    TextView thirdText;
    TextView fourthText;
    TextView fifthText;

    TextView sixthText;
    TextView seventhText;
    TextView eighthText;

    LinearLayout container;
}
