/*
 * Banner image loader that, unlike the plain Glide loader, first applies a rounded-corner
 * transform to each image before Glide puts it into the ImageView.
 */
package com.velratix.company.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图加载圆角图片
 */
public class RoundedGlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        // A new RequestOptions is built on every call, always with the same 20.0F corner value.
        options.transform(new RoundedCornersTransform(context, 20.0F));
        Glide.with(context).load(path).apply(options).into(imageView);
    }
}
