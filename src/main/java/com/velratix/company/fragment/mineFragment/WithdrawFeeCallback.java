/*
 * Parses the fee reply into GetFeeForTransferAndRefundsBean with Gson and passes it to
 * AccountFrgment.showFeeInfo when the status is 0 and both the result and its withdraw part are
 * present. Any other status or a missing part leaves the fragment untouched, and JSON errors are
 * only printed.
 */
package com.velratix.company.fragment.mineFragment;

import com.google.gson.Gson;
import com.velratix.company.bean.GetFeeForTransferAndRefundsBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

class WithdrawFeeCallback extends HttpUtils.HttpCallBack {
    final AccountFrgment accountFragment;

    WithdrawFeeCallback(AccountFrgment accountFragment) {
        this.accountFragment = accountFragment;
    }

    @Override
    public void onSuccess(String t) {
        try {
            JSONObject jsonObject = new JSONObject(t);
            // Logged after parsing, so a body that fails to parse is never logged.
            DebugUtil.error("data------------======" + t);
            if (jsonObject.optInt("status") == 0) {
                GetFeeForTransferAndRefundsBean getFeeForTransferAndRefundsBean = new Gson().fromJson(t, GetFeeForTransferAndRefundsBean.class);
                if (getFeeForTransferAndRefundsBean != null && getFeeForTransferAndRefundsBean.getResult() != null && getFeeForTransferAndRefundsBean.getResult().getWithdraw() != null ) {
                    accountFragment.showFeeInfo(getFeeForTransferAndRefundsBean);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
