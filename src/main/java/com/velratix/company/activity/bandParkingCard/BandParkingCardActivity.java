/*
 * Screen where the user enters a plate number, owner name, house or shop number, phone and
 * verification code to bind a parking card. initData sets the agreement text, the header and
 * confirm click handlers, and one text watcher on the phone and code inputs. Confirm runs the
 * validators in order; each stores its input into a field and shows a toast on failure. Only when
 * all pass are those fields posted with the stored api_token. Checking the timer button validates
 * the phone, starts a two-minute countdown and requests a code. The header button and back both
 * return to MainActivity at position 3.
 */
package com.velratix.company.activity.bandParkingCard;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnCheckedChanged;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.activity.MainActivity;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.common.CountryCodes;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;
import com.velratix.company.views.BandParkingCardItem;
import com.velratix.company.views.CommonHeader;

import java.util.HashMap;

public class BandParkingCardActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.view_common_header)
    CommonHeader mCommonHeader;
    @Bind(R.id.view_car_num)
    BandParkingCardItem mViewCarNum;
    @Bind(R.id.view_car_owner_name)
    BandParkingCardItem mViewCarOwnerName;
    @Bind(R.id.view_home_code)
    BandParkingCardItem mViewHomeCode;
    @Bind(R.id.view_merchant_door_code)
    BandParkingCardItem mViewMerchantDoorCode;
    @Bind(R.id.btn_timer)
    RadioButton btnTimer;
    boolean verifyEnabled = true;
    @Bind(R.id.edt_phone)
    BandParkingCardItem edtPhone;
    @Bind(R.id.edt_code)
    EditText edtCode;
    @Bind(R.id.btn_confirm_bind)
    Button mConfirmBind;
    @Bind(R.id.band_parking_card_info)
    TextView mBandParkingCardInfo;
    /**
     * The countdown lasts 120000 ms with 1000 ms ticks, so 120 ticks. The same instance is started
     * on each check and cancelled in onDestroy.
     */
    private CountDownTimer codeTimer = new ResendCountDownTimer(this, 2 * 60 * 1000, 1000);
    private String plateNumber;
    private String ownerName;
    private String houseNum;
    private String shopNum;
    private String mobile;
    private String vcode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_band_parking_card;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(-1, true);
        getBuildDisplayId();
        initInfoText();
        detectRom();
        initActivity();
    }

    private void initActivity() {
        // One watcher instance serves both inputs, so it sees changes from the phone field and the
        // code field alike.
        InputTextWatcher watcher = new InputTextWatcher(this);
        edtPhone.getEtView().addTextChangedListener(watcher);
        edtCode.addTextChangedListener(watcher);
    }

    private void detectRom() {
        mCommonHeader.setOnLeftClickListener(this);
        mConfirmBind.setOnClickListener(this);
    }

    private void getBuildDisplayId() {

    }

    private void initInfoText() {
        mBandParkingCardInfo.setText(CountryCodes.parkingAgreementText);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The header's left button is routed here by detectRom; it leads to the same
            // main-screen navigation as the back key.
            case R.id.header_left://返回
                navigateToMain();
                break;
            case R.id.btn_confirm_bind://确定绑定
                attemptBind();
                break;
        }
    }

    private void navigateToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // MainActivity receives position 3 as an extra, and this screen then finishes so it leaves
        // the back stack.
        intent.putExtra("position", 3);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super runs first, then the main screen is started and finish is called again.
        super.onBackPressed();
        navigateToMain();
    }

    private void attemptBind() {
        // The && chain stops at the first failing check, so only one toast appears and later
        // inputs are not read. submitBind relies on all six fields having been set by this same
        // pass.
        if (validateCarNum() && validateOwnerName()
                && validateRoomCodes() && validatePhone() && validateVcode()) {
            submitBind();
        }
    }

    /**
     * 提交绑定
     */
    private void submitBind() {
        HashMap<String, String> params = new HashMap<>();
        // The token defaults to an empty string when none is stored.
        params.put("api_token", SPUtils.getString("api_token", ""));
        params.put("mobile", mobile);
        params.put("plate_number", plateNumber);
        params.put("own_realname", ownerName);
        params.put("house_num", houseNum);
        params.put("shop_num", shopNum);
        params.put("vcode", vcode);
        // The reply goes to BindCardCallback, which receives this activity as both of its
        // arguments.
        HttpUtils.getInstance().postMap("https://api.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.parking.parkCardBind",
                params, new BindCardCallback(this, this));
    }


    private boolean validateCarNum() {
        plateNumber = mViewCarNum.getEtText();
        if (TextUtils.isEmpty(plateNumber)) {
            ToastUitl.showShort(getResString(R.string.band_car_num_empty));
            return false;
        }
        return true;
    }

    private boolean validateOwnerName() {
        ownerName = mViewCarOwnerName.getEtText();
        if (TextUtils.isEmpty(ownerName)) {
            ToastUitl.showShort(getResString(R.string.band_owner_empty));
            return false;
        }
        return true;
    }

    //当输入的住户门牌号、商户门牌号为空
    private boolean validateRoomCodes() {
        houseNum = mViewHomeCode.getEtText();
        shopNum = mViewMerchantDoorCode.getEtText();
        // The three clauses together accept any case where at least one of house and shop number
        // is filled; only both empty fails. For example, house "" with shop "A12" passes, while
        // both empty shows the room toast.
        if (!TextUtils.isEmpty(houseNum) && TextUtils.isEmpty(shopNum) ||
                TextUtils.isEmpty(houseNum) && !TextUtils.isEmpty(shopNum) ||
                !TextUtils.isEmpty(houseNum) && !TextUtils.isEmpty(shopNum)) {
            return true;
        } else {
            ToastUitl.showShort(getResString(R.string.band_room_empty));
            return false;
        }
    }

    private boolean validatePhone() {
        mobile = edtPhone.getEtText();
        if (TextUtils.isEmpty(mobile)) {
            ToastUitl.showShort(getResString(R.string.band_phone_empty));
            return false;
        }
        return true;
    }

    private boolean validateVcode() {
        // Unlike the other inputs, the code is read straight from the EditText and trimmed, so
        // spaces alone count as empty.
        vcode = edtCode.getText().toString().trim();
        if (TextUtils.isEmpty(vcode)) {
            ToastUitl.showShort(getResString(R.string.band_code_empty));
            return false;
        }
        return true;
    }

    @OnCheckedChanged(R.id.btn_timer)
    public void clickTimer(RadioButton btn, boolean isChecked) {
        // The phone is checked on every state change, and an empty phone resets the button to
        // unchecked.
        if (validatePhone()) {
            // Only the change to checked starts the timer, moves focus to the code field and sends
            // the request; unchecking does nothing.
            if (isChecked) {
                codeTimer.start();
                edtCode.requestFocus();
                requestVcode();
            }
        } else {
            btn.setChecked(false);
        }
    }

    /**
     * 请求验证码
     */
    private void requestVcode() {
        HashMap<String, String> params = new HashMap<>();
        String token = SPUtils.getString("api_token", "");
        params.put("api_token", token);
        // mobile was set by validatePhone just before, in clickTimer.
        params.put("mobile", mobile);
        DebugUtil.error("mobile=" + mobile);
        HttpUtils.getInstance().postMap("https://api.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.parking.bindCardVcode", params, new VerifyCodeCallback(this, this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer here stops ticks from reaching the destroyed activity.
        codeTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page statistics start here and end in onPause, both keyed on the header title.
        StatService.onPageStart(this, mCommonHeader.getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mCommonHeader.getTitle());
    }
}
