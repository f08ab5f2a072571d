/*
 * Shows a QR code. initData sets a white status bar, draws a QR image for the intent's url extra
 * with the qr_logo bitmap embedded, and wires the header's left button so it closes the screen.
 * onResume and onPause report the page start and end to Baidu statistics under the header title.
 */
package com.velratix.company.activity.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.utils.DisplayUtil;
import com.velratix.company.utils.ZXingUtils;
import com.velratix.company.views.CommonHeader;

/***
 * 我的二维码
 */
public class MyQRCodeActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.qr_img)
    ImageView mQrImg;
    @Bind(R.id.common_header)
    CommonHeader mCommonHeader;
    private String qrUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_qr_code;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);
        initActivity();
        detectRom();
    }

    private void initActivity() {
        qrUrl = getIntent().getStringExtra("url");
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.qr_logo);
        // The side length is 193dp converted to pixels for this device, so the bitmap scales with
        // screen density; for example, it is 579px at density 3.
        Bitmap QRCode = ZXingUtils.createQRCodeWithLogo(qrUrl, DisplayUtil.dip2px(this, 193), logo);
        mQrImg.setImageBitmap(QRCode);
    }

    /**
     * Only wires the header's left button; onClick finishes the screen when header_left is tapped.
     */
    private void detectRom() {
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
        // onPageStart here and onPageEnd in onPause use the same title, so the statistics service
        // can pair the start and end of each visit.
        StatService.onPageStart(this, mCommonHeader.getTitle()); //statistics.

    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mCommonHeader.getTitle()); //statistics.
    }
}
