// Stand-in for the Allinpay assistant SDK (com.allinpay.appayassistex): a_2.a starts a payment; here it pays nothing and answers "cancelled".
package com.allinpay.appayassistex;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

/**
 * a(activity, payData, mode, authority) keeps payData in lastPayData, then (posted to the main looper)
 * calls activity.onActivityResult(1356, RESULT_CANCELED, data) where data's extra "result" is
 * {"allinpay_pay_res":"allinpay_pay_cancel","payAmount":"","payTime":"","payOrderId":""}.
 * A test may set nextResult (the "result" JSON text): the next call delivers it with RESULT_OK instead (once).
 */
public class a_2 {
    public static final int REQUEST_CODE = 1356;
    public static volatile String lastPayData;
    public static volatile String nextResult;

    public static void a(final Activity activity, String payData, String mode, String authority) {
        lastPayData = payData;
        String result = nextResult;
        nextResult = null;
        final int resultCode = result == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
        final Intent data = new Intent().putExtra("result", result != null ? result
                : "{\"allinpay_pay_res\":\"allinpay_pay_cancel\",\"payAmount\":\"\",\"payTime\":\"\",\"payOrderId\":\"\"}");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    onActivityResult.setAccessible(true);
                    onActivityResult.invoke(activity, REQUEST_CODE, resultCode, data);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
