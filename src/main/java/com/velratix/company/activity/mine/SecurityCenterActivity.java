/*
 * Shows whether the password question and email are set up and routes taps to the matching
 * settings screens. Each onResume fetches the safe-status data through dataCallback, so the texts
 * and securityFlags refresh after the user returns from a setup screen. showSecurityData writes
 * the status texts and the flags. onClick uses the flags to decide whether the question and email
 * rows open their setup screens, while the trade-password row queries the check-bind endpoint
 * through actionCallback.
 */
package com.velratix.company.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.bean.SecurityCenterDataBean;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.utils.HttpUtils;

public class SecurityCenterActivity extends BaseActivity {
    @Bind(R.id.password_question_text)
    TextView mPasswordQuestionText;

    @Bind(R.id.email_text)
    TextView mEmailText;

    @Bind(R.id.title_text)
    TextView mTitleText;

    @SuppressLint("HandlerLeak")
    Handler handler = new SecurityCenterHandler(this);

    /**
     * Index 0 holds question, 1 holds trader_password and 2 holds email. All start at 0, so before
     * any data arrives the question and email rows still open their setup screens.
     */
    private int securityFlags[] = {0, 0, 0};

    @Override
    public int getLayoutId() {
        return R.layout.activity_security_center;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);
        initActivity();
    }

    /**
     * 活动初始化
     */
    private void initActivity() {
        // Both callbacks must exist before onResume calls detectRom, which hands dataCallback to
        // getJson.
        dataCallback = new SecurityCenterCallback(this);
        actionCallback =new SecurityCenterStatusCallback(this,this);
    }


    private HttpUtils.HttpCallBack dataCallback;
    private HttpUtils.HttpCallBack actionCallback;

    /**
     * 检测安全状态，获取安全数据
     */
    private void detectRom() {
        HttpUtils.getInstance().getJson(ApiUrls.getSafeStatusUrl(), dataCallback);
    }

    /**
     * 显示安全数据
     */
    void showSecurityData(SecurityCenterDataBean.ResultBean resultBean) {
        // Null leaves the texts and flags as they were. A status other than 0 or 1 keeps the old
        // text but is still stored in the flag.
        if (resultBean != null) {
            if (resultBean.question == 0) {
                mPasswordQuestionText.setText(R.string.security_unvalidate);
            } else if (resultBean.question == 1) {
                mPasswordQuestionText.setText(R.string.security_validated);
            }
            securityFlags[0] = resultBean.question;

            securityFlags[1] = resultBean.trader_password;

            if (resultBean.email == 0) {
                mEmailText.setText(R.string.security_unvalidate);
            } else if (resultBean.email == 1) {
                mEmailText.setText(R.string.security_validated);
            }
            securityFlags[2] = resultBean.email;

        }
    }

    @OnClick({R.id.security_center_back, R.id.password_question_layout, R.id.deal_password_layout, R.id.email_layout, R.id.login_password})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.security_center_back:
                finish();
                break;
            case R.id.password_question_layout://密码问题
                // Only an unset question (flag 0) opens the setup screen. Once it is set, tapping
                // the row does nothing.
                if (securityFlags[0] == 0) {
                    openActivity(PasswordQuestionActivity.class);
                }
                break;
            case R.id.deal_password_layout://交易密码
                // No flag check here: the server's check-bind answer goes to actionCallback.
                HttpUtils.getInstance().getJson(ApiUrls.checkBindUrl(0), actionCallback);
                break;
            case R.id.email_layout://邮箱设置
                if (securityFlags[2] == 0) {
                    openActivity(MyEmailActivity.class);
                }
                break;
            case R.id.login_password://登录密码
                openActivity(ModifyLoginPasswordActivity.class);
                break;
        }
    }


    final void getBuildDisplayId() {

        // Opens BindCardActivity with reset-specific title and button text extras.
        Intent intent = new Intent(this, BindCardActivity.class);
        intent.putExtra("title", getResString(R.string.reset_deal_pws_title));
        intent.putExtra("buttonText", getResString(R.string.reset));

        startActivity(intent);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than initData re-reads the status each time the screen comes
        // back into view.
        detectRom();
        StatService.onPageStart(this, mTitleText.getText().toString());
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mTitleText.getText().toString());
    }
}
