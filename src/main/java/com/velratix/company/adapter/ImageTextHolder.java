/*
 * Plain holder for a row's layout container, icon image and title text.
 */
package com.velratix.company.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

// 图标样式
class ImageTextHolder {
	RelativeLayout layout;
	ImageView icon;
	TextView title;
}
