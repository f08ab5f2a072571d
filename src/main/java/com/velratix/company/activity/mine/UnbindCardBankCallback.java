/*
 * Handles the bank card reply for UnbindCardActivity. On status 0, Gson maps the body to a
 * BankCardBean, which is sent as message what 0 under "bankCardBean" only when both the bean and
 * its result are non-null. A non-zero status other than 9001 toasts the server's message.
 */
package com.velratix.company.activity.mine;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velratix.company.bean.BankCardBean;
import com.velratix.company.utils.HttpUtils.HttpCallBack;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class UnbindCardBankCallback extends HttpCallBack {
    final UnbindCardActivity activity;

    UnbindCardBankCallback(UnbindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json) {
        // An empty body shows nothing, while a malformed one reaches the catch and shows a fixed
        // failure toast.
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jo = new JSONObject(json);
                if (jo.optInt("status") == 0) {
                    BankCardBean cardBean = new Gson().fromJson(json, BankCardBean.class);
                    // Checking result here lets the handler hand result to showBankInfo without
                    // testing it again.
                    if (cardBean != null && cardBean.result != null) {
                        Message msg = this.activity.handler.obtainMessage();
                        msg.what = 0;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bankCardBean", cardBean);
                        msg.setData(bundle);
                        this.activity.handler.sendMessage(msg);
                    }
                } else if (jo.optInt("status") != 9001) {
                    ToastUitl.showShort(jo.optString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUitl.showShort("Failed to load bank card info");
            }
        }
    }
}
