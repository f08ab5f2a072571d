/*
 * Handles the HTTP response carrying comment statistics. It checks the JSON status field,
 * deserializes a successful body with Gson into a CommentStatisticsBean and posts it to the
 * fragment's uiHandler as message what=0. CommentMessageHandler then passes it to showStatistics.
 * It mirrors CommentListCallBack except for its early exits.
 */
package com.velratix.company.fragment.product;

import android.os.Bundle;
import android.os.Message;

import com.google.gson.Gson;
import com.velratix.company.activity.product.ProductActivity;
import com.velratix.company.bean.CommentStatisticsBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class CommentStatisticsCallBack extends HttpUtils.HttpCallBack {
    final ProductCommentFragment fragment;

    CommentStatisticsCallBack(ProductCommentFragment productcommentfragment) {
        super();
        this.fragment = productcommentfragment;

    }

    @Override
    public void onSuccess(String s1) {
        CommentStatisticsBean commentstatisticsbean;
        Message message;
        Bundle bundle;
        DebugUtil.error((new StringBuilder()).append("productComment...=").append(s1).toString());
        // A null or empty body, or a null ProductActivity.instance, ends the call before parsing,
        // so no toast or message follows.
        if (s1 == null || s1.isEmpty() || ProductActivity.instance == null)
            return;
        try {
            JSONObject jsonobject = new JSONObject(s1);
            jsonobject.optString("message");
            if (jsonobject.optInt("status") == 0) {
                commentstatisticsbean = (new Gson()).fromJson(s1, CommentStatisticsBean.class);
                // The message is posted only when both the bean and its result are non-null.
                // Otherwise a success status leads to nothing being shown.
                if (commentstatisticsbean != null && commentstatisticsbean.result != null) {
                    message = fragment.uiHandler.obtainMessage();
                    message.what = 0;
                    bundle = new Bundle();
                    bundle.putSerializable("CommentStatistics", commentstatisticsbean);
                    message.setData(bundle);
                    fragment.uiHandler.sendMessage(message);
                }
            } else if (jsonobject.optInt("status") != 9001) {
                ToastUitl.showShort(jsonobject.optString("message"));

            }
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
    }
}
