/*
 * Parses the mine fragment's personal-data reply. A non-empty reply with status 0 and a non-null
 * result is posted to the fragment's handler as message what 1. The bean is bundled under
 * personalDataBean for MineMainHandler to show. Other statuses, null results and malformed JSON
 * are discarded.
 */
package com.velratix.company.fragment;

import android.os.Bundle;
import android.os.Message;

import com.google.gson.Gson;
import com.velratix.company.bean.PersonalDataBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

class MinePersonalDataCallback extends HttpUtils.HttpCallBack {
    final MineMainFragment fragment;

    MinePersonalDataCallback(MineMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        // Null and empty responses are skipped before any JSON parsing is attempted.
        if(response != null && !response.isEmpty()) {
            DebugUtil.debug("personal ______data :::::::::::" + response);

            try {
                JSONObject object = new JSONObject(response);
                int status = object.optInt("status");
                if(status == 0) {
                    PersonalDataBean bean = (new Gson()).fromJson(response, PersonalDataBean.class);
                    if(bean != null && bean.result != null) {
                        // Hand the result to the fragment's handler
                        Message message = this.fragment.handler.obtainMessage();
                        // The code 1 and the key personalDataBean must match MineMainHandler's
                        // second case, which casts the entry to PersonalDataBean and passes its
                        // result to showPersonalInfo.
                        message.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("personalDataBean", bean);
                        message.setData(bundle);
                        this.fragment.handler.sendMessage(message);
                    }
                }
            } catch (JSONException e) {
                ;
            }

        }
    }
}
