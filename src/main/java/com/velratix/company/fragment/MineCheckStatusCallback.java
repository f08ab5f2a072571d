/*
 * Stores the integer under the reply's top-level result key into the mine fragment's userType
 * without looking at status; optInt yields 0 when result is missing or not numeric, and malformed
 * JSON leaves userType unchanged.
 */
package com.velratix.company.fragment;

import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

class MineCheckStatusCallback extends HttpUtils.HttpCallBack {
    final MineMainFragment fragment;

    MineCheckStatusCallback(MineMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        DebugUtil.error("Check data==" + response);

        try {
            JSONObject object = new JSONObject(response);
            this.fragment.userType = object.optInt("result");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
