/*
 * Handles the reply to a feedback submission for FeedBackFragment; a null or empty body is
 * ignored, and the JSON status decides between opening SuccessActivity and showing a toast.
 */
package com.velratix.company.fragment.mineFragment;

import android.content.Intent;
import android.text.TextUtils;

import com.velratix.company.activity.order.SuccessActivity;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

//意见反馈提交成功
class FeedBackSuccessCallback extends HttpUtils.HttpCallBack {
    final FeedBackFragment feedBackFragment;

    FeedBackSuccessCallback(FeedBackFragment feedBackFragment) {
        this.feedBackFragment=feedBackFragment;
    }

    @Override
    public void onSuccess(String t) {
        if (!TextUtils.isEmpty(t)) {
            try {
                // optInt yields 0 when "status" is absent or not numeric, so such a reply is also
                // treated as success.
                JSONObject resultJson = new JSONObject(t);
                // Only status 0 opens the success screen; other statuses but 9001 show the server
                // message, and bad JSON shows the parse error.
                if (resultJson.optInt("status") == 0) {
                    //成功,跳转
                    Intent intent = new Intent(feedBackFragment.getActivity(), SuccessActivity.class);
                    // SuccessActivity gets "feedback" under "where", the same key
                    // RollOutSuccessCallback fills with "rollout".
                    intent.putExtra("where", "feedback");
                    // Request code 0 routes the activity's result back to this fragment's
                    // onActivityResult.
                    feedBackFragment.startActivityForResult(intent, 0);
                } else if (resultJson.optInt("status") != 9001) {
                    ToastUitl.showShort(resultJson.optString("message"));
                }
            } catch (JSONException e) {
                ToastUitl.showShort(e.getMessage());
            }
        }
    }
}
