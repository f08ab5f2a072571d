/*
 * Shows the purchase agreement. initData requests its content from the buy protocol URL, with the
 * reply handled by MemberBuyDealContentCallback. Three controls close the page, agree or decline.
 * Agreeing sends a request to the agree URL, handled by MemberBuyDealSubmitCallback; the page
 * stays open until that callback acts.
 */
package com.velratix.company.activity.product;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.utils.HttpUtils;

public class MemberBuyDealActivity extends BaseActivity {

    @Bind(R.id.mContentText) TextView mContentText;
    @Bind(R.id.mTitleText) TextView mTitleText;


    @Override
    public int getLayoutId() {
        return R.layout.a_web;
    }


    @Override
    public void initViews() {


    }


    @Override
    public void initData() {
        setStatusBarStyle(0Xffffffff, true);
        HttpUtils.getInstance().getJson(ApiUrls.getBuyprotocolUrl(), new MemberBuyDealContentCallback(this));


    }

    @OnClick({R.id.mButton, R.id.mCloseImage, R.id.mBottomText})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.mCloseImage://点击关闭
                finish();
                break;
            case R.id.mButton://点击同意
                initActivity();
                break;
            case R.id.mBottomText://点击不同意
                // 0 equals Activity.RESULT_CANCELED, which is also what the caller gets when the
                // close image finishes without setting a result, so both paths give the caller the
                // same code.
                setResult(0);
                finish();
                break;
        }
    }

    private void initActivity() {
        HttpUtils.getInstance().getJson(ApiUrls.agreeBuyprotocolUrl(), new MemberBuyDealSubmitCallback(this, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name is whatever mTitleText shows at this moment; onPause reads it again, so a
        // title changed in between gives different start and end names.
        StatService.onPageStart(this, mTitleText.getText().toString());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mTitleText.getText().toString());
    }
}
