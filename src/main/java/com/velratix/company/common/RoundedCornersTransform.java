/*
 * A Glide bitmap transformation that redraws each image with rounded corners of a fixed radius.
 * Glide calls transform, which passes the source to roundBitmap; that method gets a same-sized
 * ARGB_8888 bitmap from the pool or allocates one, then paints the source through a shader into a
 * rounded rectangle.
 */
package com.velratix.company.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundedCornersTransform extends BitmapTransformation{
    private float radius;


    public RoundedCornersTransform(Context context, float radius) {
        this.radius=radius;
    }

    //绘制新的图形，并返回绘制好的bitmap
    @Override protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool,toTransform);
    }

    //完成圆角矩形效果
    private Bitmap roundBitmap(BitmapPool pool,Bitmap bitmap) {
        Bitmap result = null;
        if(bitmap == null) {
            result = null;
        } else {
            // ARGB_8888 keeps an alpha channel so the corner area can stay transparent; outWidth
            // and outHeight are not used, so the result keeps the source's size.
            result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            if(result == null) {
                result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, (float)bitmap.getWidth(), (float)bitmap.getHeight());
            // One radius for x and y gives circular corners, e.g. radius 10 on a 200 by 100 bitmap
            // rounds each corner with a 10-pixel arc.
            canvas.drawRoundRect(rectF, this.radius, this.radius, paint);
        }

        return result;
    }
    @Override public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
