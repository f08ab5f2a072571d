/*
 * Implements the refund and after-sales model by calling the shared HTTP helper and turning its
 * JSON replies into listener calls. The refund list request posts the stored api_token as a form
 * field, and a reply with status 0 is parsed with Gson into the bean. The customer service lookup
 * sends a GET to the settings address and reads custom_service_mobile from the result object. Both
 * replies reach these callbacks on the main thread, because the helper posts its results there.
 */
package com.velratix.company.model;

import com.google.gson.Gson;
import com.velratix.company.bean.RefundsAndAfterSalesBean;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.common.event.OnNetListener;
import com.velratix.company.contract.RefundsModel;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * 注释      :售后和售后处理的Model实现类
 */
public class RefundsAndAfterSalesModel implements RefundsModel {

    /**
     * Shared Gson instance that maps the whole refund reply onto the bean.
     */
    Gson mGson = new Gson();

    @Override
    public void lodeRefundAndAfterSalesData(final OnNetListener<RefundsAndAfterSalesBean> listener) {
        HashMap<String, String> map = new HashMap<String, String>();
        // An absent token is sent as an empty string, since that is the stored default.
        map.put("api_token", SPUtils.getString("api_token", ""));
        HttpUtils.getInstance().postMap(ApiUrls.refundListUrl, map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                DebugUtil.error("data==" + data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String message = jsonObject.optString("message");
                    // Only a status of 0 leads to a listener call from this method.
                    if (jsonObject.optInt("status") == 0) {
                        // The raw text is parsed a second time by Gson, so the bean receives every
                        // field of the reply, not just status.
                        RefundsAndAfterSalesBean bean = mGson.fromJson(data, RefundsAndAfterSalesBean.class);
                        listener.success(bean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getCustomServiceMobile(final OnNetListener<String> listener) {
        HttpUtils.getInstance().getJson(ApiUrls.settingUrl, new HttpUtils.HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String message = jsonObject.optString("message");
                    // Status 0 yields the mobile number, and any other status passes the server's
                    // message to failure.
                    if (jsonObject.optInt("status") == 0) {
                        JSONObject optJSONObject = jsonObject.optJSONObject("result");
                        // optString returns an empty string when the key is missing.
                        String custom_service_mobile = optJSONObject.optString("custom_service_mobile");
                        listener.success(custom_service_mobile);
                    } else {
                        listener.failure(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.failure(e.toString());
                }
            }

            @Override
            public void onError(String message) {
                // super.onError dismisses the loading dialog if the callback was built with a
                // context, and the message then goes to the listener.
                super.onError(message);
                listener.failure(message);
            }
        });
    }
}
