package com.a.a;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

// Stand-in for com.bumptech.glide.RequestBuilder (obfuscated name); hands on to Glide 4.9.0.
public class n {
    private RequestBuilder<Drawable> b;

    n(RequestBuilder<Drawable> b) {
        this.b = b;
    }

    public n a(com.a.a.g.e options) {
        b = b.apply(options.r);
        return this;
    }

    public void a(ImageView view) {
        b.into(view);
    }
}
