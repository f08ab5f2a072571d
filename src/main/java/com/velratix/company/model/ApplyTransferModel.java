/*
 * Fetches a list of transferable entries and submits transfers of either many entries or one, each
 * as an HTTP POST through the shared HttpUtils singleton. Every method builds a string parameter
 * map that starts with the stored api_token, posts it, and in the callback parses the reply as
 * JSON. Status 0 counts as success and any other status sends the server message to the listener's
 * failure. Only the list call turns the whole reply into an ApplyTransferBean; the two submit
 * calls pass back just the message text. Results arrive asynchronously through OnNetListener, and
 * the Gson instance is the only state kept between calls.
 */
package com.velratix.company.model;

import com.google.gson.Gson;
import com.velratix.company.bean.ApplyTransferBean;
import com.velratix.company.common.event.OnNetListener;
import com.velratix.company.contract.ApplyTransferModel2;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;

public class ApplyTransferModel implements ApplyTransferModel2 {

    /**
     * Used by this instance's callbacks to map a successful list reply onto ApplyTransferBean; the
     * submit methods do not use it.
     */
    Gson mGson = new Gson();

    @Override
    public void lodeApplyTransferData(final OnNetListener<ApplyTransferBean> listener) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // The token is read from shared preferences on every call, so a token saved after this
        // model was created is still sent; a missing key yields an empty string.
        paramsMap.put("api_token", SPUtils.getString("api_token", ""));
        HttpUtils.getInstance().postMap("https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.parking.transferableList",
                paramsMap,
                new HttpUtils.HttpCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        DebugUtil.error("data----------------------->" + json);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            String message = jsonObject.optString("message");
                            // optInt returns 0 when the key is absent or not numeric, so a reply
                            // without a status field takes the success branch.
                            int status = jsonObject.optInt("status");
                            if (status == 0) {
                                // The whole body, not a nested field, is parsed, so
                                // ApplyTransferBean has to match the top-level shape of the reply.
                                ApplyTransferBean applyTransferBean = mGson.fromJson(json, ApplyTransferBean.class);
                                listener.success(applyTransferBean);
                            } else {
                                listener.failure(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Malformed JSON goes down the same failure path as a non-zero status,
                            // with the exception text as the message.
                            listener.failure(e.toString());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        // Transport errors also end in failure, so the caller handles network and
                        // server errors in one place.
                        listener.failure(error);
                    }
                });
    }


    @Override
    public void submitBatchTransferData(List<ApplyTransferBean.ResultBean> list, OnNetListener<String> listener) {
        HashMap<String, String> paramsMap = new HashMap<>();
        String apiToken = SPUtils.getString("api_token", "");
        StringBuilder builder = new StringBuilder();
        paramsMap.put("api_token",apiToken);
        // Joins the ids with commas and no trailing separator: ids 7, 12 and 30 become "7,12,30",
        // a single item gives "7", and an empty list sends an empty orders value.
        for (int i = 0; i < list.size(); i++) {
            if (i!=list.size()-1){
                builder.append(list.get(i).getId()).append(",");
            }else{
                builder.append(list.get(i).getId());
            }
        }
        DebugUtil.error("builder=" + builder.toString());
        paramsMap.put("orders",builder.toString());

        HttpUtils.getInstance().postMap("https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.parking.massTransfer",
                paramsMap, new HttpUtils.HttpCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        DebugUtil.error("data====>>>>>" + json);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            String message = jsonObject.optString("message");
                            int status = jsonObject.optInt("status");
                            if (status==0){
                                // On success the server message is the result; no bean is parsed
                                // for this call.
                                listener.success(message);
                            }else {
                                listener.failure(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.failure(e.toString());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        listener.failure(error);
                    }
                });
    }

    @Override
    public void submitSingleTransferData(ApplyTransferBean.ResultBean item, OnNetListener<String> listener) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("api_token",SPUtils.getString("api_token",""));
        // Only this one item's id is sent, as order_id, instead of the comma-joined orders field
        // used by the batch call.
        paramsMap.put("order_id",item.getId());
        HttpUtils.getInstance().postMap("https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.parking.rentReq",
                paramsMap,
                new HttpUtils.HttpCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        DebugUtil.error("singleData==" + json);

                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            String message = jsonObject.optString("message");
                            int status = jsonObject.optInt("status");
                            if (status==0){
                                listener.success(message);
                            }else {
                                listener.failure(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.failure(e.toString());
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
