/*
 * Shows the reason for a failed review, taken from the launching intent's "reason" extra, and
 * gives two ways out: the header's left button closes the screen, and the rebind button opens
 * BandParkingCardActivity and then closes. Page statistics start on resume and end on pause, both
 * keyed by the header title.
 */
package com.velratix.company.activity.bandParkingCard;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.views.CommonHeader;

/**
 * 类描述： 未通过界面
 */
public class ExamineNotPassActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.common_header)
    CommonHeader mCommonHeader;
    @Bind(R.id.rebind_btn)
    Button mRebindBtn;
    @Bind(R.id.content)
    TextView mContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_examine_not_pass;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(-1, true);
        Intent intent = getIntent();
        // If the extra is missing this is null, and the TextView shows empty text.
        String reason = intent.getStringExtra("reason");
        mContent.setText(reason);
        initActivity();
    }

    private void initActivity() {
        //设置点击事件
        mCommonHeader.setOnLeftClickListener(this);
        mRebindBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both the header and the rebind button send their clicks here, so the handler tells them
        // apart by view id.
        switch (v.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.rebind_btn:
                // Finishing after the start takes this screen off the back stack, so back from the
                // rebind screen does not return here.
                openActivity(BandParkingCardActivity.class);
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same header title is passed to onPageEnd in onPause so that the start and end of the
        // page visit pair up.
        StatService.onPageStart(this, mCommonHeader.getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mCommonHeader.getTitle());
    }
}
