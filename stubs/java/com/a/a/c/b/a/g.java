package com.a.a.c.b.a;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

// Stand-in for com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool (obfuscated name); hands on to Glide 4.9.0.
public class g {
    private final BitmapPool p;

    public g(BitmapPool p) {
        this.p = p;
    }

    public Bitmap a(int width, int height, Bitmap.Config config) {
        return p.get(width, height, config);
    }
}
