/*
 * Parses the HTTP response for the back-money bag screen. On status 0 it copies the cashed, total,
 * cash and allow_cash strings of the result object into a MyBackMoneyBagBean and passes that to
 * the activity's showBagData. Status 9001 shows nothing, and any other status toasts the server
 * message.
 */
package com.velratix.company.activity.share;

import com.velratix.company.bean.MyBackMoneyBagBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class MyBackMoneyBagCallback extends HttpUtils.HttpCallBack {
    final MyBackMoneyBagActivity activity;

    MyBackMoneyBagCallback(MyBackMoneyBagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String t) {
        try {
            JSONObject response = new JSONObject(t);
            response.optString("message");
            int status = response.optInt("status");
            if (status == 0) {
                JSONObject result = response.optJSONObject("result");
                DebugUtil.error("result==" + result);
                MyBackMoneyBagBean myBackMoneyBagBean = new MyBackMoneyBagBean();
                // optString returns an empty string for a missing key, so an absent field reaches
                // the bean as empty text rather than null.
                myBackMoneyBagBean.setCashed(result.optString("cashed"));
                myBackMoneyBagBean.setTotal(result.optString("total"));
                myBackMoneyBagBean.setCash(result.optString("cash"));
                myBackMoneyBagBean.setAllow_cash(result.optString("allow_cash"));
                DebugUtil.error("myBackMoneyBagBean==" + myBackMoneyBagBean.toString());
                activity.showBagData(myBackMoneyBagBean);
            } else if (status == 9001) {
                // status 9001: no message is shown
            } else {
                ToastUitl.showShort(response.optString("message"));
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged; the activity is not called, so what it already shows
            // stays unchanged.
            e.printStackTrace();
        }

    }
}
