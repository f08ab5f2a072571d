/*
 * Fills ConfirmPayActivity's balance area from the account response. The account value is
 * formatted by DisplayUtil and placed after a balance label. Then the status picks the hint text,
 * the recharge button's visibility and the activity's payType.
 */
package com.velratix.company.activity;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.velratix.company.R;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.DisplayUtil;
import com.velratix.company.utils.HttpUtils.HttpCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class ConfirmPayBalanceCallback extends HttpCallBack {
    final ConfirmPayActivity activity;

    ConfirmPayBalanceCallback(ConfirmPayActivity confirmPayActivity) {
        this.activity = confirmPayActivity;
    }

    @Override
    public void onSuccess(String s) {
        DebugUtil.error("balance data==" + s);
        try {
            JSONObject o = new JSONObject(s);
            // Only statuses 0 and 1 change anything. Any other status leaves the views and payType
            // as they were.
            int status = o.optInt("status");
            String msg = o.optString("message");
            // getJSONObject throws when result is missing. That lands in the catch and skips every
            // update, even for status 0 or 1.
            JSONObject result = o.getJSONObject("result");
            String account = result.optString("account");
            String accountCount = DisplayUtil.transferTwoPointData(String.valueOf(account));
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(activity.getResString(R.string.confirm_pay_balance));
            builder.append(accountCount);
            if (status == 0) {
                //余额够-->显示账户余额，显示对应label，隐藏充值按钮
                activity.mBalanceMoney.setText(builder);
                activity.mRechargeInfoTv.setText(activity.getResString(R.string.confirm_pay_normal_str));
                activity.mBalanceRechargeBtn.setVisibility(View.INVISIBLE);
                // payType 1 goes with the hidden recharge button and payType 2 with the visible
                // one, so payType and the button always change together.
                activity.payType = 1;
            } else if (status == 1) {
                //余额不足-->显示账户余额，显示对应label，显示充值按钮
                activity.mBalanceMoney.setText(builder);
                activity.mRechargeInfoTv.setText(activity.getResString(R.string.confirm_pay_balance_warn));
                activity.mBalanceRechargeBtn.setVisibility(View.VISIBLE);
                activity.payType = 2;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
