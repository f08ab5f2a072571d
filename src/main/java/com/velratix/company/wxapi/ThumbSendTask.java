/*
 * Main-thread second step of a WeChat share: turns the downloaded bitmap into the message
 * thumbnail and sends the request through the application's shared WeChat API.
 */
package com.velratix.company.wxapi;

import android.graphics.Bitmap;

import com.velratix.company.base.BaseApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

class ThumbSendTask implements Runnable {
    private static final int THUMB_SIZE = 120;

    final ShareImageTask task;
    final Bitmap bitmap;

    ThumbSendTask(ShareImageTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // A failed download still sends the share, just without a thumbnail.
        if(bitmap != null) {
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            task.message.thumbData = WxShareHelper.bitmapToBytes(thumb, true);
            bitmap.recycle();

        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = task.message;
        // Scene 0 maps to a chat session; every other value maps to the timeline.
        req.scene = task.scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        BaseApplication.wxApi.sendReq(req);
    }
}
