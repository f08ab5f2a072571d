/*
 * Decodes the cellar list response into a MyCellarBean and hands it straight to
 * MyCellarActivity.onCellarsLoaded, with no Handler in between. A status other than 0 or 9001
 * toasts the server message. Errors go to HttpCallBack's own onError.
 */
package com.velratix.company.activity.mine;

import com.google.gson.Gson;
import com.velratix.company.bean.MyCellarBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils.HttpCallBack;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class MyCellarCallBack extends HttpCallBack {
    final MyCellarActivity activity;

    MyCellarCallBack(MyCellarActivity context) {
        activity = context;
    }

    @Override
    public void onSuccess(String data) {
        DebugUtil.error("data----------------------->" + data);
        try {
            // There is no empty check, so an empty body throws JSONException here and only prints
            // a stack trace.
            JSONObject jsonObject = new JSONObject(data);
            String msg = jsonObject.optString("message");
            int resultCode = jsonObject.optInt("status");
            if (resultCode == 0) {
                Gson gson = new Gson();
                MyCellarBean myCellarBean = gson.fromJson(data, MyCellarBean.class);
                if (myCellarBean != null) {
                    activity.onCellarsLoaded(myCellarBean);
                }
            } else if(resultCode != 9001){
                ToastUitl.showShort(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String response) {
        super.onError(response);
    }
}
