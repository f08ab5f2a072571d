/*
 * Caches the thumbnail, title and divider views of one ProductListAdapter row.
 */
package com.velratix.company.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ProductListHolder {

    ImageView thumbnail;
    TextView title;
    View divider;
}
