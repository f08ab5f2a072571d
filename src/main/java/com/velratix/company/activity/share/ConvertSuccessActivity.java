/*
 * Shows a fixed screen whose only actions are closing itself from the header's left button and
 * reporting page start and end to StatService under the header title. initData styles the status
 * bar and then registers the listener, which needs the header already bound.
 */
package com.velratix.company.activity.share;

import android.graphics.Color;
import android.view.View;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.views.CommonHeader;

public class ConvertSuccessActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.common_header)
    CommonHeader mCommonHeader;

    @Override
    public int getLayoutId() {
        return R.layout.activity_convert_success;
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

    /**
     * onResume and onPause must use the same title so that the page visit pairs up.
     */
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
