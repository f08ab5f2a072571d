/*
 * Handles the reply to a roll-out submission. Status 0 opens SuccessActivity with "where" set to
 * "rollout" and a "money" extra taken from the fragment's state; status 9001 is silent, other
 * statuses toast the message, and JSON errors are swallowed. The reply is logged before the empty
 * check.
 */
package com.velratix.company.fragment.mineFragment;

import android.content.Intent;
import android.text.TextUtils;

import com.velratix.company.activity.order.SuccessActivity;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.DisplayUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

//提交提现申请成功
class RollOutSuccessCallback extends HttpUtils.HttpCallBack {
    final AccountFrgment accountFragment;

    RollOutSuccessCallback(AccountFrgment accountFragment) {
        this.accountFragment = accountFragment;
    }

    @Override
    public void onSuccess(String t) {
        DebugUtil.error("rolloutcallbackdata=" + t);
        if (!TextUtils.isEmpty(t)) {
            try {
                JSONObject resultJson = new JSONObject(t);
                if (resultJson.optInt("status") == 0) {
                    Intent intent = new Intent(accountFragment.getActivity(), SuccessActivity.class);
                    intent.putExtra("where", "rollout");
                    // If withdrawStatus is not 1, the entered text is sent unchanged. With status
                    // 1 and feeMethod 3, balance minus the entered amount is compared with
                    // free_cost: for a balance of 100, 30 entered and a free_cost of 50, 70 ≥ 50,
                    // so "30" is sent as typed; with a free_cost of 80, the amount sent is 30
                    // minus pendingMessage.
                    if (accountFragment.withdrawStatus == 1) {
                        if (accountFragment.feeMethod == 3) {
                            if (Double.parseDouble(accountFragment.
                                    rollOutMessage.result.amount) - Double.parseDouble(accountFragment.mRolloutEdit.getText().toString().trim()) >= Double.parseDouble(accountFragment.feeBean.getResult().getWithdraw().getFree_cost())) {
                                intent.putExtra("money", accountFragment.mRolloutEdit.getText().toString());
                            } else {
                                intent.putExtra("money", DisplayUtil.transferData(String.valueOf(Double.parseDouble(accountFragment.mRolloutEdit.getText().toString().trim()) - Double.parseDouble(accountFragment.pendingMessage))));
                            }
                        } else {
                            // feeMethod 1 subtracts feeText, and any other method except 3
                            // subtracts fixedFeeText; for example, 30 entered with a fee of "2"
                            // gives transferData("28.0").
                            intent.putExtra("money", DisplayUtil.transferData(String.valueOf(Double.parseDouble(accountFragment.mRolloutEdit.getText().toString().trim()) - Double.parseDouble(accountFragment.feeMethod == 1 ? accountFragment.feeText : accountFragment.fixedFeeText))));
                        }
                    } else {
                        intent.putExtra("money", accountFragment.mRolloutEdit.getText().toString());
                    }
                    accountFragment.startActivityForResult(intent, 0);

                } else if (resultJson.optInt("status") == 9001) {
                } else {
                    ToastUitl.showShort(resultJson.optString("message"));
                }

            } catch (JSONException e) {
            }
        }
    }
}
