/*
 * Activity that the WeChat SDK opens with the result of a share; it hands the intent to the shared
 * API so that onResp turns the result code into a short toast and then closes the activity.
 */
package com.velratix.company.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.velratix.company.base.BaseApplication;
import com.velratix.company.utils.ToastUitl;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信分享回调，对于分享内容的回调
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the SDK does not handle this intent, no callback follows, so the activity closes at
        // once.
        if (!BaseApplication.wxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        BaseApplication.wxApi.handleIntent(getIntent(), this);

    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {

        // Every branch, unknown codes included, finishes the activity so it never stays on screen;
        // only the toast text differs.
        switch (resp.errCode) {

            case BaseResp.ErrCode.ERR_UNSUPPORT:
                ToastUitl.showShort("不支持分享");

                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUitl.showShort("分享被否决");

                finish();
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                ToastUitl.showShort("分享失败");

                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUitl.showShort("取消分享");

                finish();
                break;
            case BaseResp.ErrCode.ERR_COMM:
                ToastUitl.showShort("分享错误");

                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                ToastUitl.showShort("分享成功");

                finish();
                break;
            // Codes not listed above close the activity without a toast.
            default:
                finish();
                break;
        }
    }
}
