/*
 * Parses the rollout details reply and passes it to the activity's handler. On status 0, Gson maps
 * the whole body to a RolloutDetailsBean, which is put in a Bundle under "rolloutDetailsBean" and
 * sent as message what 0. That code and key must match what the handler reads.
 */
package com.velratix.company.activity.mine;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velratix.company.bean.RolloutDetailsBean;
import com.velratix.company.utils.HttpUtils.HttpCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class RolloutDetailsCallback extends HttpCallBack {
    final RolloutDetailsActivity activity;

    RolloutDetailsCallback(RolloutDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        // A null or empty body is ignored, and the filtering flag is left untouched.
        if (!TextUtils.isEmpty(data)) {
            try {
                if (new JSONObject(data).optInt("status") == 0) {
                    RolloutDetailsBean bean = new Gson().fromJson(data, RolloutDetailsBean.class);
                    if (bean != null) {
                        Message msg = this.activity.handler.obtainMessage();
                        msg.what = 0;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("rolloutDetailsBean", bean);
                        msg.setData(bundle);
                        this.activity.handler.sendMessage(msg);
                        // After a filtered load succeeds, the flag is cleared and tab 0 is
                        // reselected, so the next load does not take this branch again.
                        if (this.activity.filtering) {
                            this.activity.filtering = false;
                            this.activity.selectTab(0, true);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A malformed body also clears filtering, so the flag does not stay set when no
                // results arrive.
                this.activity.filtering = false;
            }
        }
    }
}
