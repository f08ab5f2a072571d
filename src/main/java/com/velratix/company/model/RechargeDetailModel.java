/*
 * Fetches one page of entries, returned as a RechargeDetailBean. It posts the token, a time range,
 * day and month counts, the page number and the page size through the shared HttpUtils. The reply
 * is checked for status 0 before the whole body is parsed with this instance's Gson. Any other
 * status sends the server message to the listener's failure, and so do JSON errors and transport
 * errors.
 */
package com.velratix.company.model;

import com.google.gson.Gson;
import com.velratix.company.bean.RechargeDetailBean;
import com.velratix.company.common.event.OnNetListener;
import com.velratix.company.contract.RechargeDetailModel2;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class RechargeDetailModel implements RechargeDetailModel2 {
    public Gson gson = new Gson();

    @Override
    public void firstLodeData(String apiToken, int page, int psize, String intervalBegin, String intervalEnd, int days, int months, final OnNetListener<RechargeDetailBean> listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("api_token", apiToken);
        map.put("interval_from", intervalBegin);
        map.put("interval_end", intervalEnd);
        map.put("days", days + "");
        map.put("months", months + "");
        // String.valueOf gives the same text as the + "" used for days and months; for example,
        // page 2 and psize 10 are sent as "2" and "10".
        map.put("page",String.valueOf(page));
        map.put("psize",String.valueOf(psize));
        HttpUtils.getInstance().postMap("https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.member.rechargeList",
                map,
                new HttpUtils.HttpCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        String data = "data=" + json;
                        DebugUtil.error("rechargeDetailBean...." + data);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // A missing or non-numeric status reads as 0 here and counts as
                            // success.
                            int statusCode = jsonObject.optInt("status");
                            String message = jsonObject.optString("message");
                            if (statusCode == 0) {
                                RechargeDetailBean rechargeDetailBean = gson.fromJson(json, RechargeDetailBean.class);
                                // success is called only when Gson returns a non-null bean.
                                if (rechargeDetailBean != null) {
                                    listener.success(rechargeDetailBean);
                                }
                            } else {
                                listener.failure(message);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The exception's message, not its toString, becomes the failure text.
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
