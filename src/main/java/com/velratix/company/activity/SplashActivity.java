/*
 * Runs the launch screen, starting with a check that storage write permission is granted. The
 * permission is asked through a rationale dialog or the system prompt, and a denial offers the app
 * settings page. Once it is granted, initActivity waits two seconds and then takes one of three
 * paths: offline goes straight to MainActivity, a first launch goes to WelcomeGuideActivity, and
 * otherwise boot data is fetched and its image shown with a countdown. Tapping the image opens
 * AdvertisementActivity when a link exists, and the countdown frame skips to MainActivity.
 * onDestroy cancels the timer and any pending runnable.
 */
package com.velratix.company.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.base.BaseApplication;
import com.velratix.company.bean.SplashBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.NetWorkUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.views.CommonDialog;


public class SplashActivity extends BaseActivity {

    @Bind(R.id.splash)
    ImageView mSplash;
    @Bind(R.id.count_down_timer_tv)
    TextView mCountDownTimerTv;
    @Bind(R.id.fl_count_down_timer)
    FrameLayout mFlCountDownTimer;
    /**
     * Set by SplashCallback from the boot response and null until then, which clickSplash checks
     * before using it.
     */
    SplashBean splashBean;
    /**
     * Gates the skip frame; showSplashAd sets it to true again when the countdown starts.
     */
    boolean skipEnabled = true;
    private Handler splashHandler;
    private Runnable nextRunnable;
    /**
     * Cleared by AppSettingsCloseListener before the system settings page opens. onResume reruns
     * initData while it is false and then restores it.
     */
    boolean needPermissionCheck = true;
    /**
     * Created with the activity but only started in showSplashAd. It is cancelled on skip, on an
     * image tap and on destroy.
     */
    private CountDownTimer countDownTimer = new SplashCountDownTimer(this, 3*1000, 1000);


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_advertisement;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

        // 10000 is the request code that onRequestPermissionsResult matches on, so both places
        // must use the same value.
        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            initActivity();
        } else {
            requestPermissionWithRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, 10000, getResString(R.string.title_permission_setting_storage));
        }
    }

    private void requestPermissionWithRationale(String permission, int requestCode, String permissionResult) {
        // This is true after an earlier denial that did not choose "don't ask again", so the
        // explanation dialog comes first. On a first request it is false and the system prompt
        // appears directly.
        final boolean rationale =
                ActivityCompat.shouldShowRequestPermissionRationale(this, permission);


        if (rationale) {
            new CommonDialog(this, R.style.popDialog,
                    getResString(R.string.title_permission_setting_begin) + permissionResult
                            + getResString(R.string.title_permission_setting_end),
                    new PermissionRationaleListener(this, requestCode)).setTitle(getResString(R.string.permission)).setNegativeButton(getResString(R.string.cancel)).setPositiveButton(getResString(R.string.setting)).show();
        } else {
            // Always asks for WRITE_EXTERNAL_STORAGE with the caller's request code, and the
            // answer returns to onRequestPermissionsResult.
            ActivityCompat.requestPermissions(SplashActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Stays true only if every entry in grantResults is PERMISSION_GRANTED; the first other
        // value sets it false and ends the loop.
        boolean isAllGranted = true;
        // Results for other request codes get only the base class handling.
        if (requestCode == 10000) {
            for (int i : grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            if (isAllGranted) {
                initActivity();
            } else {

                // A denial shows the dialog whose confirm button opens this app's system settings
                // through AppSettingsCloseListener.
                showPermissionDeniedDialog(getResString(R.string.title_permission_setting_storage));

            }
        }
    }

    private void showPermissionDeniedDialog(String permissionResult) {
        // Message and title are built by joining resource strings around the permission text. For
        // example, the message is permission_denied, then the app name, then permission_first,
        // then the storage text, then permission_second.
        new CommonDialog(this, R.style.popDialog,
                getResString(R.string.permission_denied) + getString(R.string.app_name) + getResString(R.string.permission_first) + permissionResult
                        + getResString(R.string.permission_second),
                new AppSettingsCloseListener(this)).setTitle(
                        getResString(R.string.titile_permission_denied_begin) + permissionResult
                        + getResString(R.string.title_permission_denied)).setNegativeButton(getResString(R.string.cancel)).setPositiveButton(getResString(R.string.title_permission_go_setting)).show();
    }


    private void initActivity() {
        // Connectivity is sampled once here, two seconds before SplashNextRunnable acts on it.
        boolean ret = NetWorkUtils.isNetConnected(BaseApplication.getInstance());
        // The handler is bound to the main looper, so the delayed step runs on the UI thread.
        // onDestroy clears it so the step cannot fire after the activity is gone.
        splashHandler = new Handler(getMainLooper());
        nextRunnable = new SplashNextRunnable(this, ret);
        splashHandler.postDelayed(nextRunnable, 2 * 1000);
    }

    @OnClick(R.id.fl_count_down_timer)
    public void clickGoNext() {
        // Skips only while skipEnabled is true. The timer is cancelled before MainActivity opens
        // so it does not keep running on a finishing activity.
        if (skipEnabled) {
            countDownTimer.cancel();
            goToMain();
        }
    }

    @OnClick(R.id.splash)
    public void clickSplash() {
        // With no boot data yet, whether the request has not returned, failed or had no result, a
        // tap does nothing.
        if (splashBean == null || splashBean.getResult() == null) {
            return;
        }
        // A non-empty link opens AdvertisementActivity with it as the "url" extra and closes the
        // splash. A null or empty link goes to MainActivity instead.
        if (!TextUtils.isEmpty(splashBean.getResult().getLink())) {
            Intent intent = new Intent(this, AdvertisementActivity.class);
            intent.putExtra("url", splashBean.getResult().getLink());
            DebugUtil.error("url---->" + splashBean.getResult().getLink());
            startActivity(intent);
            finish();
        } else {
            goToMain();
        }
        // The timer is cancelled after either branch, although this activity is already finishing.
        countDownTimer.cancel();
    }


    private void detectRom() {
        Gson gson = new Gson();
        String url = "https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.index.getAppboot";
        // SplashCallback receives the response, stores splashBean and then calls either
        // showSplashAd or goToMain.
        HttpUtils.getInstance().getJson(url, new SplashCallback(this, gson));
    }

    final void getBuildDisplayId() {
        // WelcomeGuideActivity.onPause sets "first_open" to true, so the default false means the
        // guide has never been left.
        boolean openedApp = SPUtils.getBoolean("first_open", false);
        if (openedApp) {
            detectRom();
            DebugUtil.error("go to Advertisement ...");
        } else {
            DebugUtil.error("go to WelcomeGuide ...");
            Intent intent = new Intent(this, WelcomeGuideActivity.class);
            startActivity(intent);
            finish();
        }
    }

    void showSplashAd(SplashBean bean) {
        // An empty thumb means there is no image to show, so the countdown is skipped and
        // MainActivity opens at once.
        if (!TextUtils.isEmpty(bean.getResult().getBootpage().getBootImage().getThumb())) {
            // Null-checked because the binder's unbind sets this field to null.
            if (mFlCountDownTimer != null) {
                mFlCountDownTimer.setVisibility(View.VISIBLE);
            }
            countDownTimer.start();
            // Skipping is re-enabled at the same moment the countdown starts.
            skipEnabled = true;
            String thumb = bean.getResult().getBootpage().getBootImage().getThumb();
            // Glide loads the image asynchronously into mSplash, while the countdown is already
            // running.
            Glide.with(this).load(thumb).into(mSplash);
        } else {
            goToMain();
        }
    }

    final void goToMain() {
        // finish removes the splash from the back stack, so pressing Back in MainActivity does not
        // return here.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer and removing every pending message stops SplashNextRunnable from
        // launching anything after destroy.
        countDownTimer.cancel();
        if (splashHandler != null) {
            splashHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // back from the app settings screen: check the permission again
        if (!needPermissionCheck) {
            initData();
            // Restored so that later resumes skip the recheck. The initData call above may show a
            // dialog again or start initActivity.
            needPermissionCheck = true;
        }
    }

}
