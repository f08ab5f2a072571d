/*
 * Second step of a recharge: reads the payment-parameter reply requested by RechargeOrderCallback
 * and, when it holds a result, gives it as a WxRechargeBean to the activity's launchWxPay. The
 * activity is reached through the order callback's field.
 */
package com.velratix.company.activity.buy;

import android.content.Context;

import com.velratix.company.bean.WxRechargeBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

    class WxPayCallback extends HttpUtils.HttpCallBack {

        WxPayCallback(RechargeOrderCallback rechargeOrderCallback, Context context) {
            super(context);
            this.orderCallback = rechargeOrderCallback;
        }

        @Override
        public void onSuccess(String t) {
            try {
                DebugUtil.error("333333333");
                JSONObject jsonObject1 = new JSONObject(t);
                if (jsonObject1.optInt("status") == 0) {
                    // The raw reply is parsed a second time with the activity's Gson; a null bean
                    // or null result skips the launch without any message.
                    WxRechargeBean bean = orderCallback.activity.gson.fromJson(t, WxRechargeBean.class);
                    if(bean != null && bean.getResult() != null){
                        orderCallback.activity.launchWxPay(bean);
                    }
                } else if(jsonObject1.optInt("status") != 9001){
                    ToastUitl.showShort(jsonObject1.optString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        final RechargeOrderCallback orderCallback;

    }
