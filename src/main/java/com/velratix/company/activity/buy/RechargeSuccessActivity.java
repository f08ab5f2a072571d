/*
 * Shows the result of a finished recharge. It reads amount, recharge number, pay time and pay
 * comment from the launching Intent's string extras, puts them into four labels, and closes on
 * either the back button or the continue button. initData runs extras first, then labels, then
 * listeners.
 */
package com.velratix.company.activity.buy;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.views.CommonHeader;

/**
 * 充值成功页面
 */
public class RechargeSuccessActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.common_header)
    CommonHeader mCommonHeader;
    @Bind(R.id.amount_tv)
    TextView mAmountTv;
    @Bind(R.id.recharge_no_tv)
    TextView mRechargeNoTv;
    @Bind(R.id.pay_comment_tv)
    TextView mPayCommentTv;
    @Bind(R.id.recharge_time_tv)
    TextView mRechargeTimeTv;
    @Bind(R.id.recharge_go_on_btn)
    TextView mRechargeGoOnBtn;

    private String amount;
    private String rechargeNo;
    private String payComment;
    private String payTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_success;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        initActivity();
        getBuildDisplayId();
        detectRom();
    }

    private void initActivity() {
        Intent intent = getIntent();
        // An extra missing from the Intent comes back as null, and setText(null) leaves its label
        // empty.
        amount = intent.getStringExtra("amount");
        rechargeNo = intent.getStringExtra("recharge_no");
        payTime = intent.getStringExtra("pay_time");
        payComment = intent.getStringExtra("pay_comment");
    }

    private void detectRom() {
        mCommonHeader.setOnLeftClickListener(this);
        mRechargeGoOnBtn.setOnClickListener(this);
    }

    private void getBuildDisplayId() {
        // Depends on initActivity having run first; otherwise every label is set from null fields.
        mAmountTv.setText(amount);
        mRechargeNoTv.setText(rechargeNo);
        mPayCommentTv.setText(payComment);
        mRechargeTimeTv.setText(payTime);
    }

    @Override
    public void onClick(View v) {
        // Both buttons only finish, returning to the screen below in the back stack.
        switch (v.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.recharge_go_on_btn:
                finish();
                break;
        }
    }


    /**
     * Page timing in Baidu Mobstat is keyed by the header title and paired with onPageEnd in
     * onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        //统计每个Activity页面启动的时间
        StatService.onPageStart(this, mCommonHeader.getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mCommonHeader.getTitle());
    }
}
