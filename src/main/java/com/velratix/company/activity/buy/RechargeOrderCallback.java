/*
 * First step of a recharge: parses the server's order reply, keeps its recharge number on the
 * activity, then requests payment parameters for that order and hands the reply to WxPayCallback.
 * The amount given at construction is sent unchanged in that second request. The api_token is read
 * through SPUtils with an empty-string default, so a missing token is still sent, as an empty
 * value.
 */
package com.velratix.company.activity.buy;

import android.content.Context;

import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

    class RechargeOrderCallback extends HttpUtils.HttpCallBack {

        RechargeOrderCallback(BalanceRechargeActivity balanceRechargeActivity, Context context, String s) {
            super(context);
            this.activity = balanceRechargeActivity;
            amount = s;
        }

        @Override
        public void onSuccess(String t) {
            try {
                JSONObject jsonObject = new JSONObject(t);
                int status = jsonObject.optInt("status");
                String message = jsonObject.optString("message");

                if (status == 0) {
                    JSONObject result = jsonObject.optJSONObject("result");
                    // Kept on the activity as well as sent below, so the order number stays
                    // reachable after this callback returns.
                    activity.rechargeNo = result.optString("recharge_no");

                    //调充值
                    HashMap<String, String> map = new HashMap<>();
                    map.put("api_token", (String) SPUtils.getString("api_token", ""));
                    map.put("payType", "wxpay");
                    map.put("orderType", "recharge");
                    map.put("amount", amount);
                    map.put("recharge_no", activity.rechargeNo);
                    DebugUtil.error("2222222");
                    // The activity serves as the Context for the next callback, which also reaches
                    // it through this object's activity field.
                    HttpUtils.getInstance().postMap(
                            "https://mall.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.payment.payOrder",
                            map, new WxPayCallback(RechargeOrderCallback.this, activity));
                } else if(jsonObject.optInt("status") != 9001){
                    // Any non-zero status other than 9001 shows the server message; a 9001 reply
                    // ends here with no message and no payment request.
                    ToastUitl.showShort(jsonObject.optString("message"));
                }
            } catch (JSONException e) {
                // Malformed JSON is only logged, so the user sees nothing and no payment request
                // is made.
                e.printStackTrace();
            }
        }

        final String amount;
        final BalanceRechargeActivity activity;

    }
