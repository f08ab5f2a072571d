/*
 * Receives WeChat Pay results and turns them into app events: the stored pay_status preference
 * tells whether the payment was an order payment or a recharge, and that decides which
 * MessageEvent is posted on the default EventBus and which success or failure toast appears. The
 * activity always finishes after a pay response; responses of other types are ignored and leave it
 * open.
 */
package com.velratix.company.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.velratix.company.R;
import com.velratix.company.base.BaseApplication;
import com.velratix.company.common.event.MessageEvent;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调的 Activity
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, which relies on onCreate having run first.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest callback intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // 1：支付，2：充值
            int payStatus = SPUtils.getInt("pay_status", 0);
            // pay_status defaults to 0, so when it was never stored no event is posted and no
            // toast appears, yet the activity still finishes.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    // Cancellation is reported like a failure: the same event as other outcomes,
                    // with the failed_pay or failed_certification message.
                    if (payStatus == 1) {
                        EventBus.getDefault().post(new MessageEvent("show_pay_result"));
                        ToastUitl.showShort(BaseApplication.getInstance().getResources().getString(R.string.failed_pay));
                    } else if (payStatus == 2) {
                        EventBus.getDefault().post(new MessageEvent("show_recharge_result"));
                        ToastUitl.showShort(BaseApplication.getInstance().getResources().getString(R.string.failed_certification));


                    }
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    if (payStatus == 1) {
                        EventBus.getDefault().post(new MessageEvent("show_pay_result"));
                        ToastUitl.showShort(BaseApplication.getInstance().getResources().getString(R.string.failed_pay));
                    } else if (payStatus == 2) {
                        EventBus.getDefault().post(new MessageEvent("show_recharge_result"));
                        ToastUitl.showShort(BaseApplication.getInstance().getResources().getString(R.string.failed_certification));
                    }
                    finish();
                    break;
                // Only ERR_OK shows the success strings; the posted event names are the same for
                // success and failure, so the event alone does not carry the outcome.
                case BaseResp.ErrCode.ERR_OK:
                    if (payStatus == 1) {
                        EventBus.getDefault().post(new MessageEvent("show_pay_result"));
                        ToastUitl.showShort(BaseApplication.getInstance().getResources().getString(R.string.success_pay));
                    } else if (payStatus == 2) {
                        EventBus.getDefault().post(new MessageEvent("show_recharge_result"));
                        ToastUitl.showShort(BaseApplication.getInstance().getResources().getString(R.string.success_certification));
                    }
                    finish();
                    break;
                // Any other code, such as auth denied or unsupported, is treated as a failure.
                default:
                    if (payStatus == 1) {
                        EventBus.getDefault().post(new MessageEvent("show_pay_result"));
                        ToastUitl.showShort(BaseApplication.getInstance().getResources().getString(R.string.failed_pay));
                    } else if (payStatus == 2) {
                        EventBus.getDefault().post(new MessageEvent("show_recharge_result"));
                        ToastUitl.showShort(BaseApplication.getInstance().getResources().getString(R.string.failed_certification));
                    }
                    finish();
                    break;
            }
        }
    }
}
