/*
 * Finishes login from the member-info reply. On status 0 it fills the UserBean from the result
 * object and saves it as Gson JSON along with its mobile number. It then posts the bean on the
 * default EventBus, sets the has_login_in flag and closes the login screen.
 */
package com.velratix.company.activity.login;

import android.content.Context;

import com.velratix.company.bean.UserBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.JsonHelper;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

//获取用户信息回调
class LoginUserInfoCallback extends HttpUtils.HttpCallBack {
    final LoginActivity activity;

    LoginUserInfoCallback(LoginActivity loginActivity, Context context) {
        super(context);
        activity = loginActivity;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String msg = jsonObject.optString("message");
            int status = jsonObject.optInt("status");
            // Only status 0 logs in; any other status shows the server message and leaves the screen open.
            if (status == 0) {
                // optJSONObject returns null rather than throwing when result is absent or is not
                // an object.
                JSONObject resultJson = jsonObject.optJSONObject("result");
                UserBean mUserBean = UserBean.getUserBean();
                JsonHelper.toJavaBean(mUserBean, resultJson);
                // Serialising after toJavaBean means the stored JSON holds the freshly copied
                // fields, the same object that is posted below.
                SPUtils.putString("user_bean", activity.gson.toJson(mUserBean));
                SPUtils.putString("phone_number", mUserBean.getMobile());
                DebugUtil.error("mUserBean = " + mUserBean.toString());
                // The event type is UserBean itself, so subscribers get the filled bean rather
                // than a separate login event.
                org.greenrobot.eventbus.EventBus.getDefault().post(mUserBean);
                // The flag is set and finish called only after the bean and phone number are
                // stored, so the screen closes with the saved state in place.
                SPUtils.putInt("has_login_in", 1);
                activity.finish();
            } else {
                ToastUitl.showShort(msg);
            }
        } catch (JSONException e) {
            // A malformed body is only logged; the screen stays open and no message is shown.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error) {
        super.onError(error);
    }
}
