/*
 * Handles the server reply to a submitted comment. Status 0 opens SuccessActivity, status 9001 is
 * ignored silently, and any other status shows the reply's message as a short toast.
 */
package com.velratix.company.activity.order;

import android.content.Intent;

import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class CommentCallback extends HttpUtils.HttpCallBack {
    final OrderCommentActivity activity;

    CommentCallback(OrderCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        // A null or empty reply, or one that is not valid JSON, gives the user no feedback at all.
        if(data != null && !data.isEmpty()) {
            DebugUtil.debug("comment end--------------------------------------------------------" + data);
            try {
                JSONObject jsonObject = new JSONObject(data);
                if(jsonObject.optInt("status") == 0) {
                    Intent intent = new Intent(activity, SuccessActivity.class);
                    intent.putExtra("where", "comment");
                    // Started for a result with request code 2 and the extra where=comment, so the
                    // outcome returns to OrderCommentActivity's onActivityResult.
                    activity.startActivityForResult(intent, 2);
                } else if(jsonObject.optInt("status") != 9001) {
                    ToastUitl.showShort(jsonObject.optString("message"));
                }
            } catch (JSONException e) {
            }
        }
    }
}
