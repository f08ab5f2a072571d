package com.velratix.company.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.velratix.company.bean.HomeBean;
import com.velratix.company.bean.UserBean;
import com.velratix.company.common.event.OnNetListener;
import com.velratix.company.contract.HomeModel2;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.JsonHelper;
import com.velratix.company.utils.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class HomeModel implements HomeModel2 {

    Gson mGson = new Gson();

    @Override
    public void lodeHomeData(final OnNetListener<HomeBean> listener) {
        HttpUtils.getInstance().getJson("https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.index.getIndexInfo",
                new HttpUtils.HttpCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        try {
                            JSONObject object = new JSONObject(json);
                            String message1 = (String) object.get("message");
                            int status = object.optInt("status");
                            if (status == 0) {
                                HomeBean homeBean = mGson.fromJson(json, HomeBean.class);
                                if (homeBean != null && homeBean.getResult() != null) {
                                    listener.success(homeBean);
                                }
                            }

                        } catch (JSONException e) {

                            e.printStackTrace();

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
    public void loadApiToken(final OnNetListener<UserBean> listener) {
        String api_token = SPUtils.getString("api_token", "");
        if (!TextUtils.isEmpty(api_token)) {
            DebugUtil.error("api_token present");
            HashMap<String, String> map = new HashMap<>();
            map.put("api_token", api_token);
            HttpUtils.getInstance().postMap("https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.member.getMemberInfo",
                    map,
                    new HttpUtils.HttpCallBack() {
                        @Override
                        public void onSuccess(String json) {
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                String message = jsonObject.optString("message");
                                int status = jsonObject.optInt("status");
                                if (status == 0) {
                                    JSONObject result = jsonObject.optJSONObject("result");
                                    UserBean userBean = UserBean.getUserBean();
                                    JsonHelper.toJavaBean(userBean, result);
                                    listener.success(userBean);
                                    DebugUtil.error(getClass().getSimpleName() + "status=0-->" + json);
                                } else {
                                    DebugUtil.error(getClass().getSimpleName() + "status=other-->" + json);
                                    listener.failure(message);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                DebugUtil.error(getClass().getSimpleName() + "status=error-->" + json);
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

    @Override
    public void loadUnreadCount(final OnNetListener<String> listener) {
        String api_token = SPUtils.getString("api_token", "");
        if (!TextUtils.isEmpty(api_token)) {

            HashMap<String, String> map = new HashMap<>();
            map.put("api_token", api_token);
            HttpUtils.getInstance().postMap("https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.member.getNoticeNotRead",
                    map,
                    new HttpUtils.HttpCallBack() {
                        @Override
                        public void onSuccess(String json) {
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                String message = jsonObject.optString("message");
                                int status = jsonObject.optInt("status");

                                if (status == 0) {
                                    String result = jsonObject.optString("result");
                                    listener.success(result);
                                } else {
                                    listener.failure(message);
                                    DebugUtil.error(message);
                                }
                            } catch (JSONException e) {
                                listener.failure(e.toString());
                                e.printStackTrace();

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

}
