/*
 * Handles the reply to FindDealPasswordActivity's next-step request. Status 0 reads
 * result.pwd_token and opens ResetReallyDealPasswordActivity with it as the pwdToken extra.
 */
package com.velratix.company.activity.mine;

import android.content.Context;
import android.content.Intent;

import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class FindDealPasswordNextCallBack extends HttpUtils.HttpCallBack {
  final FindDealPasswordActivity activity;

  FindDealPasswordNextCallBack(FindDealPasswordActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onSuccess(String data) {
    try{
      JSONObject obj = new JSONObject(data);
      if(obj.optInt("status") == 0){
        JSONObject result = obj.optJSONObject("result");
        String pwdToken = result.optString("pwd_token");
        Intent intent = new Intent(activity,ResetReallyDealPasswordActivity.class);
        // The extra key is pwdToken, while the JSON field is pwd_token; the next screen reads the
        // key name, not the field name.
        intent.putExtra("pwdToken",pwdToken);
        activity.startActivity(intent);
      }else if(obj.optInt("status") != 9001) {
        ToastUitl.showShort(obj.optString("message"));
      }
    }catch (JSONException e){
      e.printStackTrace();
    }
  }
}
