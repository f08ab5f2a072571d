/*
 * Handles the HTTP response for one page of product comments. It checks the JSON status field and
 * deserializes a successful body with Gson into a CommentBean. The bean is then posted to the
 * fragment's uiHandler as message what=1, and CommentMessageHandler passes its result list to
 * showComments. Parsing happens in this callback, while the list is shown later, from the handler.
 */
package com.velratix.company.fragment.product;

import android.os.Bundle;
import android.os.Message;

import com.google.gson.Gson;
import com.velratix.company.R;
import com.velratix.company.activity.product.ProductActivity;
import com.velratix.company.bean.CommentBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class CommentListCallBack extends HttpUtils.HttpCallBack {
    final ProductCommentFragment fragment;

    CommentListCallBack(ProductCommentFragment productcommentfragment) {
        super();
        this.fragment = productcommentfragment;
    }

    @Override
    public void onSuccess(String s1) {
        DebugUtil.error((new StringBuilder()).append("comment   data = ").append(s1).toString());
        // If the static ProductActivity.instance is null, the response is dropped before any of
        // the fragment's views or its handler is touched.
        if (ProductActivity.instance == null)
            return;
        if (fragment.mPullToRefreshListView != null)
            fragment.mPullToRefreshListView.j();
        if (s1 == null || s1.isEmpty())
            return;
        try {
            JSONObject jsonobject = new JSONObject(s1);
            jsonobject.optString("message");
            // Status 0 is success. Any other status except 9001 shows the server's message as a
            // toast, and 9001 gives no feedback.
            if (jsonobject.optInt("status") == 0) {
                CommentBean commentbean = (new Gson()).fromJson(s1, com.velratix.company.bean.CommentBean.class);
                if (commentbean != null && commentbean.result != null) {
                    Message message = fragment.uiHandler.obtainMessage();
                    message.what = 1;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Comment", commentbean);
                    message.setData(bundle);
                    fragment.uiHandler.sendMessage(message);
                    // An empty result while isRefreshing is set means the requested page had no
                    // comments, so the user is told it is already the last page. The message is
                    // still sent, so showComments receives the empty list.
                    if (fragment.isRefreshing && commentbean.result.size() == 0)
                        ToastUitl.showShort(R.string.already_the_last_page);
                }
            } else if (jsonobject.optInt("status") != 9001) {
                ToastUitl.showShort(jsonobject.optString("message"));
            }
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
    }
}
