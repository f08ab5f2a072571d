/*
 * Caches the single image view of an ImageListAdapter row for reuse.
 */
package com.velratix.company.adapter;

import android.widget.ImageView;

class ImageHolder {

    ImageView image;

}
