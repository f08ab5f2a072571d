/*
 * Starts a WeChat webpage share: shareWebpage fills the message text by scene and starts a thread
 * running ShareImageTask, which calls downloadBitmap and posts to the main-thread handler so
 * ThumbSendTask can attach a PNG thumbnail from bitmapToBytes and send. Each share starts a new
 * thread, and all of them share the one handler.
 */
package com.velratix.company.wxapi;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.velratix.company.utils.CloseUtils;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class WxShareHelper {

    Handler handler = new Handler(Looper.getMainLooper());

    public void shareWebpage(int scene, String url, String title, String destory, String thubUrl) {
        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);
        // Chat shares (scene 0) get both title and description; other scenes put the description
        // text into the title and leave the description unset.
        if (scene == 0) {
            msg.title = title;
            msg.description = destory;
        } else {
            msg.title = destory;

        }
        new Thread(new ShareImageTask(this, thubUrl, msg, scene)).start();
    }


    public static byte[] bitmapToBytes(Bitmap bmp, boolean needRecycle) {

        ByteArrayOutputStream output = new ByteArrayOutputStream();

        // The quality value of 100 has no effect for lossless PNG.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);

        if (needRecycle) {

            bmp.recycle();
        }

        byte[] result = output.toByteArray();

        try {
            CloseUtils.closeIO(output);

        } catch (Exception e) {

            e.printStackTrace();
        }

        return result;
    }


    public Bitmap downloadBitmap(String imageUrl) {
        Bitmap bitmap = null;
        try {
            URL url = new URL(imageUrl);
            URLConnection conn = url.openConnection();
            conn.connect();
            InputStream is = conn.getInputStream();
            // decodeStream returns null for data it cannot decode, and any exception also leaves
            // bitmap null, so callers must handle null.
            bitmap = BitmapFactory.decodeStream(is);
            CloseUtils.closeIO(is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
