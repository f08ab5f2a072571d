/*
 * Success screen shown after a transfer. It styles the status bar white and wires the header's
 * left button. Both that button and the back key return to ApplyTransferActivity through
 * AppManager and then finish this screen. Page start and end are reported to StatService under the
 * header title.
 */
package com.velratix.company.activity.transfer;

import android.graphics.Color;
import android.view.View;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.common.AppManager;
import com.velratix.company.views.CommonHeader;

public class TransferSuccessActivity extends BaseActivity implements View.OnClickListener {
    
    @Bind(R.id.common_header)
    CommonHeader mCommonHeader;
    
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer_success;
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
        // Routes the header's left click to this activity's onClick.
        mCommonHeader.setOnLeftClickListener(this);
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left:
                //返回至申请转卖页面
                AppManager.getInstance().backToActivity(ApplyTransferActivity.class);
                finish();
                break;
        }
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppManager.getInstance().backToActivity(ApplyTransferActivity.class);
        finish();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // onPageStart and onPageEnd are both keyed by the header title, so the title must be the
        // same at resume and at pause for the pair to match.
        StatService.onPageStart(this, mCommonHeader.getTitle());
    }
    
    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mCommonHeader.getTitle());
    }
    
}
