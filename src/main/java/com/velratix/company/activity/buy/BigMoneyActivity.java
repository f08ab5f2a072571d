/*
 * Static screen opened from the balance-recharge page's large-transfer row. It sets a white status
 * bar and lets the header's left button finish the activity. It reports page start and end to
 * StatService under the header title on each resume and pause.
 */
package com.velratix.company.activity.buy;

import android.graphics.Color;
import android.view.View;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.views.CommonHeader;

public class BigMoneyActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.common_header)
    CommonHeader mCommonHeader;

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_money;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);
        initActivity();
    }

    private void initActivity() {
        mCommonHeader.setOnLeftClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // onPause passes the same title, so start and end are reported under one page name.
        StatService.onPageStart(this, mCommonHeader.getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mCommonHeader.getTitle());
    }
}
