/*
 * Shows a list of image URLs, loading each one into a recycled row through Glide. A row is
 * inflated once and its image view cached in an ImageHolder tag; setImages replaces the whole
 * list.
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

public class ImageListAdapter extends BaseAdapter {


    private Context context;
    private List<String> images;

    public ImageListAdapter(Context context) {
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
        ImageHolder holder;
        if (view == null) {
            holder = new ImageHolder();
            view = LayoutInflater.from(context).inflate(R.layout.layout_item_image_list,null);
            holder.image = (ImageView) view.findViewById(R.id.iv_product_item_image);

            view.setTag(holder);
        } else {
            holder = (ImageHolder) view.getTag();
        }

        // The load runs on every bind, so a recycled row's image is replaced by the one at this
        // position.
        Glide.with(context).load(images.get(i)).into(holder.image);
        return view;
    }

    /**
     * Clears the adapter's own list and copies the entries into it, so the caller may reuse its
     * list. notifyDataSetInvalidated then tells the attached view that the old data is no longer
     * valid.
     */
    public void setImages(List<String> images) {
        this.images.clear();
        this.images.addAll(images);
        notifyDataSetInvalidated();
    }
}
