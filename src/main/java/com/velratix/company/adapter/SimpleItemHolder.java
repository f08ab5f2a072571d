/*
 * Holds a label and its container view for a simple list item.
 */
package com.velratix.company.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

public class SimpleItemHolder {
    TextView label;
    LinearLayout container;
}
