package com.velratix.company.common;

import android.content.Context;
import android.widget.ImageView;

import com.a.a.c_2;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图加载圆角图片
 */
public class RoundedGlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        com.a.a.g.e options = new com.a.a.g.e();
        // A fresh options object is built on every call, so the 20.0F corner value applies to
        // every banner image this loader shows.
        options.a(new RoundedCornersTransform(context, 20.0F));
        c_2.b(context).a(path).a(options).a(imageView);
    }
}
