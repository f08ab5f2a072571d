/*
 * Shows the order-cancelled screen. initData styles the status bar and sets a cancelled result,
 * and the back image closes the screen. Each resume and pause reports the page to Baidu Mobile
 * Statistics, using the title text as the page name.
 */
package com.velratix.company.activity.order;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;

public class CancelOrderActivity extends BaseActivity {


    @Bind(R.id.cancel_order_success_title)
    TextView mTitleText;

    @Bind(R.id.ac_cancel_order_top_layout)
    RelativeLayout mTopLayout;



    @Override
    public int getLayoutId() {
        return R.layout.activity_cancel_order;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(-1, true);
        // Result code 0 equals RESULT_CANCELED, so a caller that used startActivityForResult
        // receives that code unless it is set again later.
        setResult(0);
    }


    @OnClick(R.id.ac_cancel_order_back_image)
    void onClick() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart and onPageEnd are matched by page name, so both hooks read the same title
        // view.
        StatService.onPageStart(this, mTitleText.getText().toString());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mTitleText.getText().toString());
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
