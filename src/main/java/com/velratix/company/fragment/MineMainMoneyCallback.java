/*
 * Parses the mine fragment's money reply. A non-empty reply with status 0 and a non-null result
 * has its whole bean posted to the fragment's handler as message what 0. The bean is bundled under
 * mineMainMoneyBean, and MineMainHandler reads it back from there. Any other reply, including
 * malformed JSON, is dropped without a trace.
 */
package com.velratix.company.fragment;

import android.os.Bundle;
import android.os.Message;

import com.google.gson.Gson;
import com.velratix.company.bean.MineMainMoneyBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

class MineMainMoneyCallback extends HttpUtils.HttpCallBack {
    final MineMainFragment fragment;

    MineMainMoneyCallback(MineMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        if(response != null && !response.isEmpty()) {
            DebugUtil.error("data ::::::::::::::" + response);

            try {
                JSONObject object = new JSONObject(response);
                int status = object.optInt("status");
                if(status == 0) {
                    // The JSONObject above serves only to read status; full parsing into the bean
                    // happens after that check, with a new Gson for each reply.
                    MineMainMoneyBean bean = (new Gson()).fromJson(response, MineMainMoneyBean.class);
                    if(bean != null && bean.result != null) {
                        // Hand the result to the fragment's handler
                        Message message = this.fragment.handler.obtainMessage();
                        // The code 0 and the key mineMainMoneyBean must match the first case in
                        // MineMainHandler, which casts the bundle entry to MineMainMoneyBean.
                        message.what = 0;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mineMainMoneyBean", bean);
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
