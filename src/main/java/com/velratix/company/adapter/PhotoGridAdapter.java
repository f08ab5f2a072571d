/*
 * Fills a photo grid from a list of image strings through Glide. An empty-string entry shows the
 * upload layout, and any other entry is loaded as an image. Each call inflates a fresh view with
 * no holder or reuse, so the layout can differ from one entry to the next.
 */
package com.velratix.company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velratix.company.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoGridAdapter extends BaseAdapter {


    private Context context;
    private List<String> images;

    public PhotoGridAdapter(Context context) {
        this.context = context;
        images = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int i) {
        return images.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View innerView;
        // Entries must not be null, because equals is called on them. For the list "" and "a.jpg",
        // position 0 shows the upload layout and position 1 shows the image.
        if (images.get(i).equals("")) {
            innerView = LayoutInflater.from(context).inflate(R.layout.layout_item_upload, null);
        } else {
            innerView = LayoutInflater.from(context).inflate(R.layout.layout_item_product_image, null);
            ImageView image = (ImageView) innerView.findViewById(R.id.iv_product_image);
            Glide.with(context).load(images.get(i)).into(image);
        }
        return innerView;
    }

    /**
     * Replaces the contents of the adapter's own list and redraws the grid.
     */
    public void setImages(List<String> images) {
        this.images.clear();
        this.images.addAll(images);
        notifyDataSetChanged();

    }
}
