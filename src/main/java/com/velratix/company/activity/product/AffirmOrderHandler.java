/*
 * Turns messages from the order callbacks into UI actions for AffirmOrderActivity. The handler
 * runs them on the Looper of the thread that created it, because the no-argument Handler
 * constructor binds to that Looper. Message 0 carries a ConfirmPayBean.ResultBean in its Bundle
 * and opens ConfirmPayActivity with it and the order details held in activity.orderInfo. Message 1
 * calls getBuildDisplayId.
 */
package com.velratix.company.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.velratix.company.activity.ConfirmPayActivity;
import com.velratix.company.bean.ConfirmPayBean;

class AffirmOrderHandler extends Handler {
 final AffirmOrderActivity activity;
    AffirmOrderHandler(AffirmOrderActivity activity) {
        super();
        this. activity= activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg != null) {
            switch (msg.what) {
                case 0:
                    Bundle data = msg.getData();
                    if (data != null) {
                        // The key must match the one AffirmOrderPayCallback stores the bean under;
                        // a missing Bundle or bean opens no page.
                        ConfirmPayBean.ResultBean bean = (ConfirmPayBean.ResultBean) data.getSerializable("confirmPayBean");//解析成功
                        if (bean != null) {
                            //请求服务器成功,跳转页面
                            Intent intent = new Intent(activity, ConfirmPayActivity.class);
                            intent.putExtra("confirmPayBean", bean);
                            intent.putExtra("payPrice", activity.orderInfo.payPrice);//总的金额
                            // discountId must hold a decimal integer string, since
                            // Integer.parseInt throws NumberFormatException otherwise; for example
                            // "12" becomes the int 12.
                            intent.putExtra("couponid", Integer.parseInt(activity.orderInfo.discountId));//购买者优惠券id
                            intent.putExtra("count", activity.orderInfo.count);
                            intent.putExtra("packageMonth", activity.orderInfo.packageMonth);
                            intent.putExtra("name", activity.orderInfo.name);//产品名称
                            activity.startActivity(intent);
                        }
                    }
                    break;
                case 1:
                    activity.getBuildDisplayId();
                    break;
                // Any other message code is ignored.
                default:
                    break;
            }
        }
    }
}
