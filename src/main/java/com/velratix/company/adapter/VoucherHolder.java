/*
 * Caches one voucher row's views, including the select button, the check box and the date and hour
 * rows, for rebinding.
 */
package com.velratix.company.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class VoucherHolder {

    TextView remarkText;
    TextView deductText;
    ImageView checkBox;
    TextView selectText;

    TextView hourText;
    TextView dateText;
    LinearLayout dateLayout;
    LinearLayout hourLayout;

}
