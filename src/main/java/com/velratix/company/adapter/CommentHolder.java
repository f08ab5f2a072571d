/*
 * Caches one comment row's views so CommentListAdapter can rebind recycled rows; levelStars holds
 * the five star images in order.
 */
package com.velratix.company.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.velratix.company.views.NoSlideGridView;

import java.util.List;

class CommentHolder {

    ImageView avatar;
    TextView nickname;
    List<ImageView> levelStars;
    TextView content;
    NoSlideGridView imageGrid;
}
