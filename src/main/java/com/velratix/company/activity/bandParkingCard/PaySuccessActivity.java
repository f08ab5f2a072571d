/*
 * Confirms that a recharge request was sent. Both the header's left button and the back key start
 * MainActivity at position 3 and then finish this screen. Page statistics start on resume and end
 * on pause, both keyed by the header title.
 */
package com.velratix.company.activity.bandParkingCard;

import android.content.Intent;
import android.view.View;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.activity.MainActivity;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.views.CommonHeader;

/**
 * 类描述：  提交成功界面
 */
public class PaySuccessActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.common_header)
    CommonHeader mCommonHeader;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    /**
     * The header listener is attached here, in initViews, so it is in place before initData runs
     * its status bar setup.
     */
    @Override
    public void initViews() {
        //设置点击事件
        mCommonHeader.setOnLeftClickListener(this);
    }

    @Override
    public void initData() {
        setStatusBarStyle(-1, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left:
                // Starting MainActivity, and not only finishing, sends the user to position 3
                // instead of to whatever screen lies beneath this one.
                Intent intent = new Intent(PaySuccessActivity.this, MainActivity.class);
                intent.putExtra("position", 3);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and then the same MainActivity start and finish as
        // the header button.
        super.onBackPressed();
        Intent intent = new Intent(PaySuccessActivity.this, MainActivity.class);
        intent.putExtra("position", 3);
        startActivity(intent);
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
