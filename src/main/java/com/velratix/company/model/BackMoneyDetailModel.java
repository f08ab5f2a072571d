/*
 * Requests a filtered list by posting the caller's token, a status filter, a time range and day
 * and month counts through the shared HttpUtils. The result comes back to an OnNetListener as a
 * BackMoneyDetailBean. The callback reads the JSON status field first and only deserializes the
 * body when it is 0. Otherwise the server message, the parse exception's message or the transport
 * error is passed to failure.
 */
package com.velratix.company.model;

import com.google.gson.Gson;
import com.velratix.company.bean.BackMoneyDetailBean;
import com.velratix.company.common.event.OnNetListener;
import com.velratix.company.contract.BackMoneyDetailModel2;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class BackMoneyDetailModel implements BackMoneyDetailModel2 {
    public Gson gson = new Gson();

    @Override
    public void firstLodeData(String apiToken, int status, String intervalBegin, String intervalEnd, int days, int months, final OnNetListener<BackMoneyDetailBean> listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("api_token", apiToken);
        // The map holds only strings, so the numeric filters are sent as decimal text; for
        // example, days 7 becomes "7".
        map.put("status", status + "");
        map.put("interval_from", intervalBegin);
        map.put("interval_end", intervalEnd);
        map.put("days", days + "");
        map.put("months", months + "");
        HttpUtils.getInstance().postMap("https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.member.redBagList",
                map,
                new HttpUtils.HttpCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        String data = "data=" + json;
                        DebugUtil.error("backMoneyDetail...." + data);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // statusCode is the reply's code and is separate from the status
                            // parameter above, which is the filter that was sent.
                            int statusCode = jsonObject.optInt("status");

                            String message = jsonObject.optString("message");
                            if (statusCode == 0) {
                                BackMoneyDetailBean backMoneyDetailBean = gson.fromJson(json, BackMoneyDetailBean.class);
                                // success is called only when Gson returns a non-null bean.
                                if (backMoneyDetailBean != null) {
                                    listener.success(backMoneyDetailBean);
                                }
                            } else {
                                listener.failure(message);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The exception's message is forwarded here, not its toString as in
                            // ApplyTransferModel.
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
