/*
 * Caches a store row's logo, name, address and distance views for reuse.
 */
package com.velratix.company.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class StoreViewHolder {
	ImageView logo;
	TextView nameView;
	TextView addressView;
	TextView distanceView;
}
