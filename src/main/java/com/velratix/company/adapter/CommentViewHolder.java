/*
 * Caches one comment row's views, stored as its tag; stars holds five ImageViews, first to fifth.
 */
package com.velratix.company.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.velratix.company.views.NoSlideGridView;

import java.util.List;

class CommentViewHolder {
	ImageView avatar;
	TextView nickname;
	List<ImageView> stars;
	TextView content;
	NoSlideGridView imageGrid;
}
