/*
 * Parses the store-list reply for StoreFragment. Status 0 sends message 0 to the fragment's
 * handler with the MineStoreBean under key info. Status 9001 is silent, and any other status shows
 * the server message as a toast.
 */
package com.velratix.company.fragment.mineFragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import com.google.gson.Gson;
import com.velratix.company.bean.MineStoreBean;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class StoreCallBack extends HttpUtils.HttpCallBack {
  final StoreFragment fragment;

  StoreCallBack(StoreFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  public void onSuccess(String str) {
    // A null or empty body is skipped with no toast.
    if (str != null && !str.isEmpty()) {
      try {
        JSONObject obj = new JSONObject(str);
        String message = obj.optString("message");
        if (obj.optInt("status") == 0) {
          // The bean is sent without a result check, and StoreHandler passes it directly to
          // showStores.
          MineStoreBean bean = new Gson().fromJson(str, MineStoreBean.class);
          Message msg = this.fragment.handler.obtainMessage();
          msg.what = 0;
          Bundle data = new Bundle();
          data.putSerializable("info", bean);
          msg.setData(data);
          this.fragment.handler.sendMessage(msg);
        } else if (obj.optInt("status") != 9001) {
          ToastUitl.showShort(obj.optString("message"));
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }
}
