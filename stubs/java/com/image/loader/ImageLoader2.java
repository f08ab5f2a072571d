package com.image.loader;

import android.content.Context;
import android.widget.ImageView;

import com.a.a.c_2;
import com.a.a.n;
import com.a.a.o;

// Stand-in for an image loader with(ctx).load(url).into(view): the same loader as com.a.a (Glide 4.9.0).
public class ImageLoader2 {
    private final o m;
    private n r;

    private ImageLoader2(o m) {
        this.m = m;
    }

    public static ImageLoader2 with(Context context) {
        return new ImageLoader2(c_2.b(context));
    }

    public ImageLoader2 load(String url) {
        r = m.a(url);
        return this;
    }

    public void into(ImageView view) {
        r.a(view);
    }
}
