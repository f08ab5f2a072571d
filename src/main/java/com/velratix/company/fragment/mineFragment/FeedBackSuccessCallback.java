package com.velratix.company.fragment.mineFragment;

import android.content.Intent;
import android.text.TextUtils;

import com.velratix.company.activity.order.SuccessActivity;
import com.velratix.company.utils.HttpUtils;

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
                JSONObject resultJson = new JSONObject(t);
                // Only status 0 reacts; other statuses and bad JSON are ignored without any
                // message shown.
                if (resultJson.optInt("status") == 0) {
                    //成功,跳转
                    Intent intent = new Intent(feedBackFragment.getActivity(), SuccessActivity.class);
                    // "feedback" marks this flow; the withdrawal flow starts the same activity
                    // with "rollout".
                    intent.putExtra("where", "feedback");
                    feedBackFragment.startActivityForResult(intent, 0);
                }
            } catch (JSONException e) {
            }
        }
    }
}
