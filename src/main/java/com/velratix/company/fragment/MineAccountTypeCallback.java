/*
 * Reads an account-type reply for the mine fragment. On status 0 it copies the result object's
 * type into the fragment's phoneNumber field and its reason into avatarUrl. Other statuses and
 * malformed JSON change nothing.
 */
package com.velratix.company.fragment;

import android.text.TextUtils;

import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

class MineAccountTypeCallback extends HttpUtils.HttpCallBack {
    final MineMainFragment fragment;

    MineAccountTypeCallback(MineMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        DebugUtil.error("type  data======------------->" + response);

        try {
            JSONObject object = new JSONObject(response);
            String message = object.optString("message");
            int status = object.optInt("status");
            if(status == 0) {
                // optJSONObject returns null when result is absent, so a status-0 reply must
                // include a result object.
                JSONObject result = object.optJSONObject("result");
                this.fragment.phoneNumber = result.optString("type");
                this.fragment.avatarUrl = result.optString("reason");
                if(!TextUtils.isEmpty(this.fragment.phoneNumber)) {
                    ;
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
