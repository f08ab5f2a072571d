/*
 * Receives Alipay results on the thread of the handler's looper: what 1 carries a payment result
 * map and what 2 an auth result map. For payment, success and failure post the same
 * show_pay_result event, so subscribers react the same way, and only the toast text differs.
 */
package com.velratix.company.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.velratix.company.R;
import com.velratix.company.alipay.AuthResult;
import com.velratix.company.alipay.PayResult;
import com.velratix.company.common.event.MessageEvent;
import com.velratix.company.utils.ToastUitl;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

class ConfirmPayHandler extends Handler {
    final ConfirmPayActivity activity;

    ConfirmPayHandler(ConfirmPayActivity confirmPayActivity) {
        this.activity = confirmPayActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                // The cast is unchecked, so the sender must put a Map<String, String> in obj, as
                // AliPayRunnable does for what 1.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    EventBus.getDefault().post(new MessageEvent("show_pay_result"));
                    ToastUitl.showShort(activity.getResString(R.string.pay_success));
                } else {
                    EventBus.getDefault().post(new MessageEvent("show_pay_result"));
                    ToastUitl.showShort(activity.getResString(R.string.pay_failed));
                }
                break;
            }
            case 2: {
                @SuppressWarnings("unchecked")
                AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                String resultStatus = authResult.getResultStatus();
                // 判断resultStatus 为“9000”且result_code 为“200”，目前不做处理
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals
                        (authResult.getResultCode(), "200")) {
                }
                break;
            }
            default:
                break;
        }
    }
}
