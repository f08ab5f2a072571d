/*
 * Loads refund details for RefundedDetailsActivity. A status 0 reply is mapped by Gson into a
 * RefundBean and sent to the activity's handler as message what 0 under the Bundle key refundBean,
 * which RefundedHandler reads back. Failed replies close the screen.
 */
package com.velratix.company.activity.order;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velratix.company.bean.RefundBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class RefundCallback extends HttpUtils.HttpCallBack {
    final RefundedDetailsActivity activity;

    RefundCallback(RefundedDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        DebugUtil.debug("refunded ______________data :::" + data);
        // TextUtils.isEmpty covers both null and an empty string; in that case nothing happens and
        // the activity stays open.
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.optInt("status") == 0) {
                    RefundBean refundData = new Gson().fromJson(data, RefundBean.class);
                    if (refundData != null && refundData.result != null) {
                        Message message = new Message();
                        message.what = 0;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("refundBean", refundData);
                        message.setData(bundle);
                        activity.handler.sendMessage(message);
                    }
                } else if (jsonObject.optInt("status") != 9001) {
                    ToastUitl.showShort(jsonObject.optString("message"));
                    // Any status other than 0 and 9001 shows the message and then finishes the
                    // activity; status 9001 leaves it open with no toast.
                    activity.finish();
                }
            } catch (JSONException e) {
                DebugUtil.debug("refunded ______________error :::" + e.getMessage());
                // An unparsable reply also closes the activity, after the parse error is logged.
                activity.finish();
            }
        }
    }
}
