/*
 * Collects a phone number and a country code, and asks the server to send a verification code to
 * that number. initData sets the status bar, shows or hides the clear-phone row, attaches click
 * listeners to the header back button and the protocol text, and adds a PhoneTextWatcher to the
 * phone field. The Next button validates the number, then posts it with a RegisterCodeCallback
 * that carries the country code cut from the country label. The country picker is built on demand
 * from CountryCodes. Page start and end are reported to StatService under the header title on
 * resume and pause.
 */
package com.velratix.company.activity.login;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.bigkoo.pickerview.a_2;
import com.bigkoo.pickerview.b_2;
import com.google.gson.Gson;
import com.velratix.company.R;
import com.velratix.company.activity.ProtocolH5Activity;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.common.CountryCodes;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;
import com.velratix.company.views.CommonHeader;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Implements View.OnClickListener itself so the header back button and the protocol text, which
 * get no click handler from the binder, are routed through onClick.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.activity_register_rootview)
    LinearLayout registerRootview;
    @Bind(R.id.activity_register_scroll)
    RelativeLayout scrollView;
    @Bind(R.id.edt_phone)
    AppCompatEditText edtPhone;
    @Bind(R.id.ll_area_click)
    LinearLayout mLlAreaClick;
    /**
     * Set by validatePhone on each Next press and read by sendVerifyCode straight after; it holds
     * the trimmed field text.
     */
    String phone;
    @Bind(R.id.activity_register_btn_register)
    Button btnRegister;
    @Bind(R.id.activity_register_protocol)
    TextView mActivityRegisterProtocol;
    @Bind(R.id.selected_country_tv)
    TextView mSelectedCountryTv;
    @Bind(R.id.common_header)
    CommonHeader mCommonHeader;
    @Bind(R.id.img_register_cancel)
    ImageView mImgRegisterCancel;
    @Bind(R.id.ll_register_cancel)
    LinearLayout mLlRegisterCancel;


    /**
     * Callers should pass an Activity context, because the intent carries no
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_register;

    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        setStatusBarStyle(0xFFFFFFFF, true);

        // The three helpers dereference bound fields, so they must run after the views are bound.
        initActivity();
        detectRom();
        getBuildDisplayId();
    }

    // 初始化界面,手机输入框清空
    private void initActivity() {

        // Only reflects the text present at start-up: an empty field hides the clear row, and any
        // text shows it.
        mLlRegisterCancel.setVisibility(TextUtils.isEmpty(edtPhone.getText()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Despite its name, this only makes this activity the click listener for the header's left
     * button and the protocol text.
     */
    private void detectRom() {
        mCommonHeader.setOnLeftClickListener(this);
        mActivityRegisterProtocol.setOnClickListener(this);
    }

    // 添加监听事件
    private void getBuildDisplayId() {
        PhoneTextWatcher mPhoneTextWatcher = new PhoneTextWatcher(this);
        edtPhone.addTextChangedListener(mPhoneTextWatcher);

    }

    /**
     * 判断手机号
     */

    private boolean validatePhone() {
        boolean flag = true;
        // Trimming makes input of only spaces count as empty: '  ' becomes '' and shows the
        // phone_is_null toast. Only emptiness is checked, not length or digits.
        phone = edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            flag = false;
            ToastUitl.showShort(getString(R.string.phone_is_null));
        }

        return flag;
    }

    /**
     * 清除编辑框当中的内容
     */

    @OnClick(R.id.img_register_cancel)
    public void clickClearPhone() {
        if (!TextUtils.isEmpty(edtPhone.getText())) {
            edtPhone.setText("");
        }
    }

    @OnClick(R.id.ll_area_click)
    public void clickSelectedCountry() {
        showCountryPicker();
    }

    @OnClick(R.id.activity_register_btn_register)
    public void clickNext() {
        // The request goes out only for a non-empty trimmed number; validation also stores that
        // number in phone.
        if (validatePhone()) {
            sendVerifyCode();
        }
    }

    private void sendVerifyCode() {

        // Only the mobile number is posted; the country code goes to the callback, not into this
        // request.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("mobile", phone);
        /**
         * 记录用户的国家代码
         */
        String trim = mSelectedCountryTv.getText().toString().trim();
        // Keeps everything from the first '+' to the end, so a label like 'China +86' yields
        // '+86'. The label must contain '+', since indexOf returns -1 otherwise and substring(-1)
        // throws.
        String countryCode = trim.substring(trim.indexOf("+"));

        Gson gson = new Gson();
        HttpUtils.getInstance().postMap(
                "https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.account.verifyMobile",
                mMap, new RegisterCodeCallback(this, countryCode));

    }


    //呈现国家选择列表
    private void showCountryPicker() {
        // The picker and its listener receive the same list, so a selected position maps back to
        // the same entry.
        List list = Arrays.asList(CountryCodes.countryCodes);
        a_2 pickerView = new b_2(this, new CountryPickerListener(this, list))
                .a(getResources().getString(R.string.title_select_country))
                .b(getResources().getString(R.string.select_confirm))
                .e(15)
                .a(getResources().getColor(R.color.lightGray))
                .b(getResources().getColor(R.color.lightGray))
                .d(getResources().getColor(R.color.gray))
                .c(getResources().getColor(R.color.lightGray))
                .f(19)
                .c(false)
                .d(false)
                .a(false, false, false)
                .i(36)
                .b(false)
                .a(false)
                .a();


        pickerView.a(list);
        pickerView.e();
    }










    @Override
    public void onClick(View v) {
        // Any id not listed here is ignored.
        switch (v.getId()) {
            // 标题栏左侧按钮
            case R.id.header_left:
                // The header's left button closes this screen without sending anything.
                finish();
                break;
            case R.id.activity_register_protocol:

                openProtocol();
                break;
            default:
                break;
        }

    }

    /**
     * 注册协议
     */

    private void openProtocol() {
        Intent intent = new Intent(this, ProtocolH5Activity.class);
        intent.putExtra("url",
                "https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.account.getRegisterProtocol");
        intent.putExtra("name", getResources().getString(R.string.register_protocol));
        startActivity(intent);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Start and end are both reported under the header title, so they pair up only while the
        // title stays the same between resume and pause.
        StatService.onPageStart(this, mCommonHeader.getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mCommonHeader.getTitle());
    }
}
