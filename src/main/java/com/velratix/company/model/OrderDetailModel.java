/*
 * Loads the details of one order and makes a preliminary request for the same order. Both calls go
 * through HttpUtils.getJson, with URLs that ApiUrls builds from the token and id.
 * lodeOrderDetailData turns a status-0 reply into an OrderDetailBean and reports any other status
 * with its message. beforehandLoadPage parses no bean and signals status 0 by calling success with
 * null. Both methods send JSON parse errors and transport errors to the listener's failure.
 */
package com.velratix.company.model;

import com.google.gson.Gson;
import com.velratix.company.bean.OrderDetailBean;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.common.event.OnNetListener;
import com.velratix.company.contract.OrderDetailModel2;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailModel implements OrderDetailModel2 {
    @Override
    public void lodeOrderDetailData(final String apiToken, final String id, final OnNetListener<OrderDetailBean> listener) {
        // The token and id only feed ApiUrls to build the request URL; no parameter map is sent
        // with this call.
        HttpUtils.getInstance().getJson(ApiUrls.getOrderTransferUrl(apiToken, id),
                new HttpUtils.HttpCallBack() {
                    @Override
                    public void onSuccess(String json) {

                        try {
                            JSONObject detailJson = new JSONObject(json);
                            String s = "data==" + json;
                            DebugUtil.error(s);
                            // A reply with no status field reads as 0 through optInt and is
                            // treated as success.
                            int code = detailJson.optInt("status");
                            if (code == 0) {
                                // A new Gson is created for each reply because this class keeps no
                                // Gson field.
                                OrderDetailBean orderDetailBean = new Gson().fromJson(json, OrderDetailBean.class);
                                listener.success(orderDetailBean);
                            } else {
                                // The message is read only on the failure branch; on success, all
                                // data is taken from the bean.
                                String message = detailJson.optString("message");
                                listener.failure(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.failure(e.getMessage());
                        }

                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        listener.failure(error);
                    }
                });

    }


    //预先加载的数据
    public void beforehandLoadPage(String apiToken, String id,final OnNetListener listener) {
        // The listener is a raw OnNetListener, so success(null) compiles; callers get no data,
        // only the sign that the status was 0.
        HttpUtils.getInstance().getJson(
                ApiUrls.collectSalesUrl(apiToken, id, ""),
                new HttpUtils.HttpCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        String s = "data====" + json;
                        DebugUtil.error(s);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            int status = jsonObject.optInt("status");
                            if (status == 0) {
                                listener.success(null);
                            } else if (status != 9001) {
                                // status 9001 is not reported as a failure
                                listener.failure(jsonObject.optString("message"));
                            }
                            // This log runs after every branch, including 9001, so each parsed
                            // reply is logged twice, once above and once here.
                            DebugUtil.error("data====" + json);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.failure(e.getMessage());
                        }

                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        listener.failure(error);
                    }
                });
    }


}
