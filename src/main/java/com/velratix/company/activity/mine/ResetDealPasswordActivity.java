/*
 * Resets the six-digit trade password. The user enters the old, new and confirmation passwords, a
 * phone number and a verification code, and submit posts them once local checks pass. Requesting a
 * code needs a valid phone number; it sends a GET to the code URL and starts a 120-second
 * countdown, while canSendCode blocks repeat requests. Submission also needs phoneVerified.
 * Neither flag is set back within this class.
 */
package com.velratix.company.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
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
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;

import java.util.HashMap;
import java.util.Map;

public class ResetDealPasswordActivity extends BaseActivity {
	@Bind(R.id.get_code_text)
	TextView mGetCodeText;
	@Bind(R.id.old_password_edit)
	EditText mOldPasswordEdit;
	@Bind(R.id.new_password_edit)
	EditText mNewPasswordEdit;
	@Bind(R.id.confirm_edit)
	EditText mConfirmEdit;
	@Bind(R.id.phone_num_edit)
	EditText mPhoneNumEdit;
	@Bind(R.id.code_edit)
	EditText mCodeEdit;
	@Bind(R.id.reset_title_text)
	TextView mTitleText;
	@Bind(R.id.forgot_psw_tv)
	TextView mForgotPswTv;
	private HttpUtils.HttpCallBack codeCallback;
	/**
	 * Cleared by the first valid code request; this class never sets it back to true.
	 */
	boolean canSendCode = true;
	/**
	 * Runs 120000 ms in total and ticks every 1000 ms, which gives about 120 ticks. It is created
	 * along with the activity and cancelled in onDestroy.
	 */
	private CountDownTimer countDownTimer = new ResetDealPasswordCountDownTimer(this, 120000L, 1000L);
	/**
	 * getBuildDisplayId requires this to be true; nothing in this class sets it.
	 */
	boolean phoneVerified = false;

	@Override
	public int getLayoutId() {
		return R.layout.activity_reset_deal_password;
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
		codeCallback = new ResetDealPasswordSubmitCallback(this);
	}


	@OnClick({R.id.reset_back, R.id.get_code_text, R.id.submit_btn, R.id.forgot_psw_tv})
	void onClick(View view) {
		switch (view.getId()) {
			case R.id.reset_back:
				finish();
				break;
			case R.id.get_code_text:
				// Example: "1381234567" has ten digits, fails isValidPhone and shows
				// illegal_phone.
				if (!isValidPhone(mPhoneNumEdit.getText().toString())) {
					ToastUitl.showShort(R.string.illegal_phone);
				} else {
					// A tap while canSendCode is false does nothing: no request is sent and no
					// timer is restarted.
					if (canSendCode) {
						canSendCode = false;
						// The code request is sent before the countdown starts.
						detectRom();
						countDownTimer.start();
					}
				}
				break;
			case R.id.submit_btn:
				if (getBuildDisplayId()) {
					submitReset();
				}
				break;
			case R.id.forgot_psw_tv:
				openActivity(FindDealPasswordActivity.class);
				break;
		}
	}

	private void detectRom() {
		HttpUtils.getInstance().getJson(ApiUrls.resettingVerifycodeUrl(mPhoneNumEdit.getText().toString()), codeCallback);
	}

	/**
	 * Runs the checks in order, and the first one that fails shows its toast and returns false.
	 * The order is: old password length 6, new password length 6, confirmation equals new, phone
	 * valid, then phoneVerified. Example: old "12345" shows old_legal. Only length is checked, not
	 * whether the characters are digits.
	 */
	private boolean getBuildDisplayId() {
		boolean legal = false;
		String oldPsw = mOldPasswordEdit.getText().toString();
		if (!TextUtils.isEmpty(oldPsw) && oldPsw.length() == 6) {
			String newPsw = mNewPasswordEdit.getText().toString();
			String confirmPsw = mConfirmEdit.getText().toString();
			if (!TextUtils.isEmpty(newPsw) && newPsw.length() == 6) {
				if (!TextUtils.isEmpty(confirmPsw) && newPsw.equals(confirmPsw)) {
					if (!isValidPhone(mPhoneNumEdit.getText().toString())) {
						ToastUitl.showShort(R.string.illegal_phone);
					} else {
						if (phoneVerified) {
							legal = true;
						} else {
							ToastUitl.showShort(R.string.phone_verified);
						}
					}
				} else {
					ToastUitl.showShort(R.string.confirm_eq_new);
				}
			} else {
				ToastUitl.showShort(R.string.new_legal);
			}
		} else {
			ToastUitl.showShort(R.string.old_legal);
		}
		return legal;
	}

	private void submitReset() {
		Map<String, String> params = new HashMap<>();
		params.put("api_token", SPUtils.getString("api_token", ""));
		// The old password goes as pwd and the new one as newpwd; the confirmation field is not
		// sent.
		params.put("pwd", mOldPasswordEdit.getText().toString());
		params.put("newpwd", mNewPasswordEdit.getText().toString());
		params.put("mobile", mPhoneNumEdit.getText().toString());
		params.put("verifycode", mCodeEdit.getText().toString());
		// The activity is passed twice to the success callback.
		HttpUtils.getInstance().postMap("https://app-server.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.personal.resettingTraderPassword", params, new ResetDealPasswordSuccessCallback(this,this));
	}

	private boolean isValidPhone(String phone) {
		boolean isValid = false;
		if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
			// Eleven characters, starting with 1, then 3, 4, 5, 7 or 8, then nine digits. For
			// example, "13812345678" matches and "12812345678" does not.
			return phone.matches("[1][34578]\\d{9}");
		}
		// Null, empty or wrong-length input returns false without running the regex.
		return isValid;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Finishes on any RESULT_OK result, whatever the request code.
		if (resultCode == RESULT_OK) {
			finish();
		}
	}


	@Override
	public void onResume() {
		super.onResume();
		StatService.onPageStart(this, mTitleText.getText().toString());
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPageEnd(this, mTitleText.getText().toString());
	}

	@Override
	public void onDestroy() {
		// Cancels the countdown before the activity is torn down, so no tick runs after destroy.
		countDownTimer.cancel();
		super.onDestroy();
	}
}
