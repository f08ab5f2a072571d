/*
 * Handles the update-check reply: when the JSON status is 0 and Gson yields a bean with a non-null
 * result, it passes the bean to the fragment's showUpdateDialog. Any other status, or malformed
 * JSON, shows nothing.
 */
package com.velratix.company.fragment.mineFragment;

import com.google.gson.Gson;
import com.velratix.company.bean.AppUpdateInfoBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

class AppUpdateCallBack extends HttpUtils.HttpCallBack {
  final SettingFragment fragment;

  AppUpdateCallBack(SettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(String str) {
    DebugUtil.error("MainActivity  update data====" + str);
    try {
      JSONObject obj = new JSONObject(str);
      // optInt gives 0 for a missing key, so a reply with no status field counts as success.
      if (obj.optInt("status") == 0) {
        AppUpdateInfoBean bean = new Gson().fromJson(str, AppUpdateInfoBean.class);
        if (bean != null && bean.getResult() != null) {
          this.fragment.showUpdateDialog(bean);
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

  }

  @Override
  public void onError(String error) {
    // Errors get only the base class handling.
    super.onError(error);
  }
}
