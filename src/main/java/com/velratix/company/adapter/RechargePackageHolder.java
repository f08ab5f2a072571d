/*
 * Caches the container, discount and period views of one RechargePackageAdapter tile.
 */
package com.velratix.company.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class RechargePackageHolder {

    TextView periodText;
    TextView discountText;
    LinearLayout container;
}
