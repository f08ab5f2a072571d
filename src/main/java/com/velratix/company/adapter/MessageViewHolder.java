/*
 * Caches a message row's time and title views, stored as its tag.
 */
package com.velratix.company.adapter;

import android.widget.TextView;

class MessageViewHolder {
	TextView timeView;
	TextView titleView;
}
