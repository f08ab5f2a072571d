/*
 * Confirmation screen shown after a refund application succeeds. Its header's left button and the
 * back key both return to RefundsAndAfterSalesActivity through AppManager.backToActivity. onResume
 * and onPause report page start and end to StatService under the header title.
 */
package com.velratix.company.activity.refunds;

import android.graphics.Color;
import android.view.View;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.common.AppManager;
import com.velratix.company.views.CommonHeader;

public class ApplyReviewActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.common_header)
    CommonHeader mCommonHeader;


    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_review;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE,true);
        // initActivity uses mCommonHeader, so it must run only once the header view is bound.
        initActivity();

    }

    private void initActivity() {
        mCommonHeader.setOnLeftClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left:
                // Returning to the refunds list before finish skips any screens between it and
                // this one, such as the application form.
                AppManager.getInstance().backToActivity(RefundsAndAfterSalesActivity.class);
                finish();
                break;
        }
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back does the same as the header's left button, but in the opposite order: the default
        // back handling runs first, then the return to the refunds list.
        AppManager.getInstance().backToActivity(RefundsAndAfterSalesActivity.class);
    }


    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this,mCommonHeader.getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same header title as onPageStart so the start and end events pair up.
        StatService.onPageEnd(this,mCommonHeader.getTitle());
    }
}
