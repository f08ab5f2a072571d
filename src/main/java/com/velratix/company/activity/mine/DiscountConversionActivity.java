/*
 * Redeems a conversion number. The user enters a phone number and requests a code for it, then
 * submits the phone, code and conversion number in a GET request whose URL ApiUrls builds. Code
 * requests are gated by canGetCode and a two-minute CountDownTimer. The two replies go to
 * codeCallback and convertCallback, both built in initActivity from initData, and the timer is
 * cancelled in onDestroy.
 */
package com.velratix.company.activity.mine;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

public class DiscountConversionActivity extends BaseActivity {

    @Bind(R.id.ac_discount_conversion_number_edit)
    EditText mConversionNumEdit;
    @Bind(R.id.ac_discount_conversion_phone_edit)
    EditText mPhoneNumEdit;
    @Bind(R.id.ac_discount_conversion_code_edit)
    EditText mCodeEdit;
    @Bind(R.id.ac_discount_conversion_get_code_text)
    TextView mGetCodeText;
    @Bind(R.id.header_discount_title)
    TextView mTitleText;
    @Bind(R.id.ac_discount_conversion_commit_text)
    TextView mAcDiscountConversionCommitText;

    String pendingCode = null;
    /**
     * Set false when a code request starts; while it is false, taps with a valid phone on get-code
     * do nothing.
     */
    boolean canGetCode = true;


    @SuppressLint("HandlerLeak")
    private Handler handler = new DiscountConversionHandler(this);

    /**
     * Runs 120000 ms with 1000 ms ticks, so up to 120 one-second ticks.
     */
    private CountDownTimer countDownTimer = new DiscountConversionCountDownTimer(this,
            120000, 1000);

    private HttpUtils.HttpCallBack codeCallback;
    private HttpUtils.HttpCallBack convertCallback;

    @Override
    public int getLayoutId() {
        return R.layout.activity_discount_conversion;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(getResColor(R.color.ac_main_color), true);
        initActivity();
    }

    private void initActivity() {
        codeCallback = new DiscountConversionCodeCallBack(this);
        // Both callbacks must exist before any tap, since detectRom and submitConversion pass them
        // to getJson.
        convertCallback = new DiscountConversionResetCallBack(this);
    }

    @OnClick({R.id.ac_discount_conversion_get_code_text, R.id.ac_discount_conversion_commit_text, R.id.ac_discount_conversion_back_image})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ac_discount_conversion_back_image:
                finish();
                break;
            case R.id.ac_discount_conversion_get_code_text:
                // The phone is checked first, so an invalid number shows the error even during the
                // countdown, while a valid one then depends on canGetCode.
                if (isValidPhone(mPhoneNumEdit.getText().toString())) {
                    if (canGetCode) {
                        canGetCode = false;
                        countDownTimer.start();
                        detectRom();
                    }
                } else {
                    ToastUitl.showShort(R.string.prompt_phone_is_error);
                }
                break;
            case R.id.ac_discount_conversion_commit_text:
                if (getBuildDisplayId()) {
                    submitConversion();
                }
                break;
        }
    }

    private void detectRom() {
        HttpUtils httpUtils = HttpUtils.getInstance();
        // The code is requested for the phone number typed in the form, read at tap time.
        String url = ApiUrls.getCouponVerifycodeUrl(mPhoneNumEdit
                .getText().toString());
        httpUtils.getJson(url, codeCallback);
    }

    private boolean isValidPhone(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() != 11)
            return false;
        // Requires 1, then one of 3, 4, 5, 7 or 8, then nine digits: "15912345678" passes, and
        // "19912345678" fails on its second digit.
        return phoneNumber.matches("[1][34578]\\d{9}");

    }

    private boolean getBuildDisplayId() {
        // Stops at the first failure. The code is only checked for being non-empty here, and its
        // value is sent in submitConversion.
        if(TextUtils.isEmpty(mConversionNumEdit.getText().toString())) {
            ToastUitl.showShort(R.string.prompt_conversion_num_input);
        } else if(!isValidPhone(mPhoneNumEdit.getText().toString())){
            ToastUitl.showShort(R.string.prompt_phone_is_error);
        } else if(TextUtils.isEmpty(mCodeEdit.getText().toString())){
            ToastUitl.showShort(R.string.prompt_sever_code_error);
        } else {
            return (true);
        }
        return false;
    }

    private void submitConversion() {
        HttpUtils httpUtils = HttpUtils.getInstance();
        // The three values go into the request URL of a GET, not into a posted map as on the other
        // screens.
        String url = ApiUrls.exchangeRedeemcodeUrl(
                mPhoneNumEdit.getText().toString(),
                mCodeEdit.getText().toString(),
                mConversionNumEdit.getText().toString());
        httpUtils.getJson(url, convertCallback);
    }
    @Override
    public void onResume() {
        super.onResume();
        // The page is tracked under the layout's title text, and the same text is used in onPause.
        StatService.onPageStart(this, mTitleText.getText().toString());
    }
    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mTitleText.getText().toString());
    }
    @Override
    public void onDestroy() {
        // Stops the timer's callbacks, since the timer was built with this activity.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
