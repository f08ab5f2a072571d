package com.a.a.c.d.a;

import android.content.Context;
import android.graphics.Bitmap;

import com.a.a.c.b.a.g;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

// Stand-in for com.bumptech.glide.load.resource.bitmap.BitmapTransformation (obfuscated name); hands on to Glide 4.9.0.
public abstract class e extends BitmapTransformation {
    public e(Context context) {
    }

    @Override
    protected final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return a(new g(pool), toTransform, outWidth, outHeight);
    }

    protected abstract Bitmap a(g pool, Bitmap toTransform, int outWidth, int outHeight);

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        a(messageDigest);
    }

    public abstract void a(MessageDigest messageDigest);
}
