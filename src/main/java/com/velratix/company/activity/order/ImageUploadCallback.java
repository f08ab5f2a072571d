/*
 * Reads the reply to an image upload and passes the returned result.filename to
 * OrderCommentActivity's mHandler as message what 1, with the name as obj. A status other than 0
 * or 9001 shows the server message. Status 9001, an empty reply and unparsable JSON are all
 * dropped without feedback.
 */
package com.velratix.company.activity.order;

import android.os.Message;

import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class ImageUploadCallback extends HttpUtils.HttpCallBack {
    final OrderCommentActivity activity;

    ImageUploadCallback(OrderCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        if (data != null && !data.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.optInt("status") == 0) {
                    String fileName = jsonObject.optJSONObject("result").optString("filename");
                    // An empty or missing filename sends no message, but the success message below
                    // is still logged.
                    if (fileName != null && !fileName.isEmpty()) {
                        Message message = activity.mHandler.obtainMessage();
                        message.what = 1;
                        message.obj = fileName;
                        activity.mHandler.sendMessage(message);
                    }
                    DebugUtil.debug(jsonObject.optString("message") + "-------------------------------");
                } else if (jsonObject.optInt("status") != 9001) {
                    ToastUitl.showShort(jsonObject.optString("message"));
                }
            } catch (JSONException e) {
            }
        }
    }
}
