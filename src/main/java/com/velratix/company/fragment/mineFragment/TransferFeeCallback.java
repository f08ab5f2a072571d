/*
 * Takes the fee reply, stores the "fee" string in pendingMessage, builds confirmMessage from the
 * tibid_confirm template and opens the confirm dialog. Which fee goes into the message depends on
 * comparing balance minus the entered amount with free_cost. An empty fee, a non-zero status or a
 * JSON error shows nothing.
 */
package com.velratix.company.fragment.mineFragment;

import android.text.TextUtils;

import com.velratix.company.R;
import com.velratix.company.utils.DisplayUtil;
import com.velratix.company.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

class TransferFeeCallback extends HttpUtils.HttpCallBack {
    final AccountFrgment accountFragment;

    TransferFeeCallback(AccountFrgment accountFragment) {
        this.accountFragment = accountFragment;
    }

    @Override
    public void onSuccess(String t) {
        // 提币手续费
        try {
            // Unlike the other callbacks, the body is not checked for emptiness first; an empty
            // string makes the constructor throw JSONException, which is caught below.
            JSONObject jsonObject = new JSONObject(t);
            if (jsonObject.optInt("status") == 0) {
                JSONObject fee = jsonObject.optJSONObject("result");
                accountFragment.pendingMessage = fee.optString("fee");
                if (!TextUtils.isEmpty(accountFragment.pendingMessage)) {
                    // Example: balance 100, 30 entered, free_cost 50 gives 70 ≥ 50, so the amount
                    // is 30 minus the number in the free string, with that string shown as the
                    // fee; with a free_cost of 80 and a fee of "2", the message shows
                    // transferData("28.0") and "2".
                    if (Double.parseDouble(accountFragment.rollOutMessage.result.amount) - Double.parseDouble(accountFragment.mRolloutEdit.getText().toString().trim()) >= Double.parseDouble(accountFragment.feeBean.getResult().getWithdraw().getFree_cost())) {
                        accountFragment.confirmMessage = String.format(accountFragment.getResString(R.string.tibid_confirm), DisplayUtil.transferData(String.valueOf(Double.valueOf(accountFragment.mRolloutEdit.getText().toString().trim()) - Double.valueOf(accountFragment.getResString(R.string.free)))), accountFragment.getResString(R.string.free));
                        accountFragment.showConfirmDialog();
                    } else {
                        accountFragment.confirmMessage = String.format(accountFragment.getResString(R.string.tibid_confirm), DisplayUtil.transferData(String.valueOf(Double.valueOf(accountFragment.mRolloutEdit.getText().toString().trim()) - Double.valueOf(accountFragment.pendingMessage))), accountFragment.pendingMessage);
                        accountFragment.showConfirmDialog();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
