/*
 * Background step of a WeChat share: downloads the thumbnail image off the main thread, then posts
 * the bitmap, possibly null, with the message and scene to ThumbSendTask on the owner's
 * main-thread handler.
 */
package com.velratix.company.wxapi;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

class ShareImageTask implements Runnable {
    final WxShareHelper owner;
    final String imageUrl;
    final WXMediaMessage message;
    final int scene;

    ShareImageTask(WxShareHelper owner, String imgageUrl, WXMediaMessage message, int scene) {
        this.owner = owner;
        this.imageUrl = imgageUrl;
        this.message = message;
        this.scene = scene;

    }


    @Override
    public void run() {
        Bitmap bitmap = owner.downloadBitmap(imageUrl);
        owner.handler.post(new ThumbSendTask(this, bitmap));
    }
}
