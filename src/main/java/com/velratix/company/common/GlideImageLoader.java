package com.velratix.company.common;

import android.content.Context;
import android.widget.ImageView;

import com.a.a.c_2;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图加载图片
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The banner hands the source over as Object, and it is passed on unchanged.
        c_2.b(context).a(path).a(imageView);
    }
}
