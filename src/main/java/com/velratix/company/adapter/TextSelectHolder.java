/*
 * Caches the label and container of one TextSelectAdapter row.
 */
package com.velratix.company.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

public class TextSelectHolder {
    TextView label;
    LinearLayout container;
}
