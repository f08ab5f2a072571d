/*
 * Shows a title and body text passed by the launching Intent under "title" and "content", with a
 * header back button that closes the screen. Page statistics start in onResume and end in onPause,
 * both named by the header title set in initData.
 */
package com.velratix.company.activity.product;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.views.CommonHeader;

public class InsuranceActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.commonheader)
    CommonHeader mCommonHeader;

    @Bind(R.id.tv)
    TextView mTv;

    @Override
    public int getLayoutId() {
        return R.layout.a_insurance;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        setStatusBarStyle(0xFFFFFFFF, true);

        Intent intent = getIntent();
        // Missing extras come back as null and are passed straight to the views; a TextView shows
        // null text as empty.
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");

        mCommonHeader.setTitle(title);
        mTv.setText(content);

        initActivity();
    }

    private void initActivity() {
        // Only the header's left button is wired here, and onClick handles only R.id.header_left.
        mCommonHeader.setOnLeftClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left:
                this.finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause reads the title again, so the start and end calls use the same page name as long
        // as the title is not changed in between.
        StatService.onPageStart(this, mCommonHeader.getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mCommonHeader.getTitle());
    }
}
