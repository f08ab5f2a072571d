/*
 * Confirms that a card was unbound. Both the header's left button and the back key start
 * MainActivity at position 3 and then finish this screen. The header listener is attached in
 * initData, and page statistics are keyed by the header title.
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
 * 类描述： 解绑成功页面
 */
public class RelieveSuccessActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.common_header)
    CommonHeader mCommonHeader;

    @Override
    public int getLayoutId() {
        return R.layout.activity_relieve_success;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // The status bar style is set before the header listener is attached. Both run in
        // initData, since initViews is empty here.
        setStatusBarStyle(-1, true);
        //设置点击事件
        mCommonHeader.setOnLeftClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left:
                // Starting MainActivity at position 3, and not only finishing, decides where the
                // user goes once the unbind is done.
                Intent intent = new Intent(RelieveSuccessActivity.this, MainActivity.class);
                intent.putExtra("position", 3);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and then this does the same as the header's left
        // button.
        super.onBackPressed();
        Intent intent = new Intent(RelieveSuccessActivity.this, MainActivity.class);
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
