/*
 * Loads feedback tags into FeedBackFragment's adapter from a status-0 reply whose "result" is a
 * JSON array of strings. Other statuses, a missing or empty array, and JSON errors leave the
 * adapter untouched and tell the user nothing.
 */
package com.velratix.company.fragment.mineFragment;

import android.text.TextUtils;

import com.velratix.company.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//标签，意见反馈标签请求
class FeedBackTagsCallback extends HttpUtils.HttpCallBack {
    final FeedBackFragment feedBackFragment;

    FeedBackTagsCallback(FeedBackFragment feedBackFragment) {
        this.feedBackFragment=feedBackFragment;
    }

    @Override
    public void onSuccess(String t) {
        if (!TextUtils.isEmpty(t)) {
            try {
                JSONObject resultJson = new JSONObject(t);
                if (resultJson.optInt("status") == 0) {
                    JSONArray jsonArray = resultJson.optJSONArray("result");
                    if (jsonArray != null && jsonArray.length() != 0) {
                        List<String> tags=new ArrayList<>();
                        //成功
                        for(int i=0;i<jsonArray.length();i++){
                            // Tags keep the server's array order; each element is cast straight to
                            // String.
                            tags.add((String) jsonArray.get(i));
                        }
                        // A fresh list is built for each reply and passed to setItems.
                        feedBackFragment.adapter.setItems(tags);
                    }
                }
            } catch (JSONException e) {
            }
        }
    }
}
