/*
 * Turns payment and authorization results, posted to this Handler as messages, into feedback on
 * the balance recharge screen. Since no Looper is passed, handleMessage runs on the thread whose
 * looper was current when the handler was built.
 */
package com.velratix.company.activity.buy;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.velratix.company.R;
import com.velratix.company.alipay.AuthResult;
import com.velratix.company.alipay.PayResult;
import com.velratix.company.common.event.MessageEvent;
import com.velratix.company.utils.ToastUitl;

import java.util.Map;

    class PayResultHandler extends Handler {

        PayResultHandler(BalanceRechargeActivity balanceRechargeActivity) {
            this.activity = balanceRechargeActivity;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // msg.obj must be a Map; the cast checks only that, not the key and value
                    // types.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);


                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The same show_recharge_result event is posted on the default EventBus
                        // for every outcome, so subscribers run whether or not the status matched.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent("show_recharge_result"));
                        ToastUitl.showShort(activity.getResString(R.string.pay_success));
                    } else {
                        // A status that is null or anything but 9000 ends here; only the toast
                        // text differs from the success branch.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent("show_recharge_result"));
                        ToastUitl.showShort(activity.getResString(R.string.pay_failure));
                    }
                    break;
                }
                case 2: {
                    // Message code 2 carries an authorization result map that is parsed and
                    // checked but triggers no action either way.
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // 授权成功时不做处理
                    }
                    break;
                }
                // Any other message code is ignored.
                default:
                    break;
            }
        }

        final BalanceRechargeActivity activity;
    }
