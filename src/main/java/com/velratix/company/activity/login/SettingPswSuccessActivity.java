/*
 * Confirmation screen shown after the password is set. initData styles the status bar, routes the
 * header's left button to onClick and posts a SettingPswSuccessJumpTask on mHandler. The header
 * button, the back key and the task each call backToActivity with LoginActivity and then finish.
 */
package com.velratix.company.activity.login;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.common.AppManager;
import com.velratix.company.views.CommonHeader;

public class SettingPswSuccessActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.common_header)
    CommonHeader mCommonHeader;

    /**
     * The delayed jump is the only task posted to this handler, so
     * removeCallbacksAndMessages(null) drops it.
     */
    private final Handler mHandler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_psw_success;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);
        initActivity();
        // Returns to login after 2000 ms. The posted task is removed if the user leaves earlier.
        mHandler.postDelayed(new SettingPswSuccessJumpTask(this), 2000);
    }

    private void initActivity() {
        mCommonHeader.setOnLeftClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left://左侧返回按钮
                // Removing the pending jump first stops it from running backToActivity and finish
                // a second time.
                mHandler.removeCallbacksAndMessages(null);
                AppManager.getInstance().backToActivity(LoginActivity.class);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first; then the pending jump is dropped and the same
        // return path as the header button follows.
        super.onBackPressed();
        mHandler.removeCallbacksAndMessages(null);
        AppManager.getInstance().backToActivity(LoginActivity.class);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, mCommonHeader.getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mCommonHeader.getTitle());
    }
}
