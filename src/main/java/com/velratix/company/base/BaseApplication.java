/*
 * Application entry point that stores itself in a static field for getInstance and, on start,
 * initialises push, the WeChat API handle kept in wxApi, crash reporting and usage statistics.
 */
package com.velratix.company.base;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mobstat.StatService;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class BaseApplication extends Application {
    private static BaseApplication instance;
    public static IWXAPI wxApi;
    @Override public void onCreate() {
        super.onCreate();
        instance=this;
        JPushInterface.init(this);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        StatService.start(this);

    }
    /**
     * Returns null until onCreate has run.
     */
    public static Context getInstance(){
        return instance;
    }
    @Override
    public void onTerminate() {
        super.onTerminate();

    }
}
