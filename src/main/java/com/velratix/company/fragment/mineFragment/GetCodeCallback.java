/*
 * Handles the SMS code request reply for AccountFrgment. Status 0 with a non-empty mobile posts
 * what 1 to the fragment's handler, which shows the code tips, and starts the resend countdown.
 * Status 9001 stays silent, other statuses toast the server message, and a JSON error toasts its
 * own message. Both the raw reply and any parse error are logged.
 */
package com.velratix.company.fragment.mineFragment;

import android.text.TextUtils;

import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

//短信验证码请求成功
class GetCodeCallback extends HttpUtils.HttpCallBack {
    final AccountFrgment accountFragment;

    GetCodeCallback(AccountFrgment accountFragment) {
        this.accountFragment = accountFragment;
    }

    @Override
    public void onSuccess(String t) {
        if (!TextUtils.isEmpty(t)) {
            DebugUtil.debug("getcode_data:::::::" + t);
            try {
                JSONObject resultJson = new JSONObject(t);
                if (resultJson.optInt("status") == 0) {
                    // An empty mobile skips both the tips and the countdown, so the get-code text
                    // is not changed.
                    if (!TextUtils.isEmpty(accountFragment.mobile)) {
                        accountFragment.handler.sendEmptyMessage(1);
                        accountFragment.countDownTimer.start();
                    }
                } else if (resultJson.optInt("status") == 9001) {
                } else {
                    ToastUitl.showShort(resultJson.optString("message"));
                }

            } catch (JSONException e) {
                DebugUtil.debug("getcode_data parse error:::::::" + e.getMessage());
                ToastUitl.showShort(e.getMessage());
            }
        }
    }
}
