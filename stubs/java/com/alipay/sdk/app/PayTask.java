// Stand-in for the Alipay SDK (com.alipay.sdk): PayTask, pays nothing and answers "user cancelled" (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * payV2 keeps the order string in lastOrderInfo and answers {resultStatus=6001, result="", memo}.
 * A test may set nextResult: the next payV2 call returns it instead (once).
 */
public class PayTask {
    public static volatile String lastOrderInfo;
    public static volatile Map<String, String> nextResult;

    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        lastOrderInfo = orderInfo;
        Map<String, String> result = nextResult;
        nextResult = null;
        if (result == null) {
            result = new HashMap<>();
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户取消");
        }
        return result;
    }
}
