/*
 * Handles the roll-out message reply for AccountFrgment. A status-0 body is parsed a second time
 * with Gson into RollOutMessageBean and, when it has a result, sent to the fragment's handler as
 * what 0 under "rollOutMessageBean"; AccountMessageHandler then stores and shows it. Status 9001
 * is silent, other statuses toast the server message, and a JSON error is swallowed.
 */
package com.velratix.company.fragment.mineFragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velratix.company.bean.RollOutMessageBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

 class RollOutMessageCallback extends HttpUtils.HttpCallBack {
    final AccountFrgment accountFragment;

    RollOutMessageCallback(AccountFrgment accountFragment) {
        this.accountFragment = accountFragment;
    }

    @Override
    public void onSuccess(String t) {
        if (!TextUtils.isEmpty(t)) {
            DebugUtil.debug("rollOutMessageData ;:::::::::::::" + t);
            try {
                JSONObject resultJson = new JSONObject(t);
                if (resultJson.optInt("status") == 0) {
                    // Gson reads the same string that the JSONObject above checked; the JSONObject
                    // is used only for the status.
                    RollOutMessageBean rollOutMessageBean = new Gson().fromJson(t, RollOutMessageBean.class);
                    if (rollOutMessageBean != null && rollOutMessageBean.result != null) {
                        //成功在handler里处理
                        Message msg = accountFragment.handler.obtainMessage();
                        msg.what = 0;
                        Bundle data = new Bundle();
                        data.putSerializable("rollOutMessageBean", rollOutMessageBean);
                        msg.setData(data);
                        // Sending through the handler makes showAccountInfo run on the handler's
                        // thread rather than inside this callback.
                        accountFragment.handler.sendMessage(msg);
                    }
                } else if (resultJson.optInt("status") == 9001) {
                } else {
                    ToastUitl.showShort(resultJson.optString("message"));
                }
            } catch (JSONException e) {
            }
        }
    }
}
