/*
 * Updates the get-code text during the resend wait and re-enables sending at the end; both steps
 * are skipped when the fragment's text view is null.
 */
package com.velratix.company.fragment.mineFragment;

import android.os.CountDownTimer;

import com.velratix.company.R;

//获取验证码倒计时
class GetCodeCountDownTimer extends CountDownTimer {
    final AccountFrgment accountFragment;

    GetCodeCountDownTimer(AccountFrgment accountFragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.accountFragment = accountFragment;
    }

    //计时过程
    @Override
    public void onTick(long millisUntilFinished) {
        if (accountFragment.mGetCodeText != null) {
            // replace puts the whole seconds into every "%" of the getCode25s text; with 24,600 ms
            // left this gives "24", because integer division drops the fraction.
            accountFragment.mGetCodeText.setText(accountFragment.getString(R.string.getCode25s).replace("%", millisUntilFinished / 1000 + ""));
        }

    }

    //计时完成触发
    @Override
    public void onFinish() {
        if (accountFragment.mGetCodeText != null) {
            accountFragment.mGetCodeText.setText(accountFragment.getString(R.string.getCodeAgain));
            // Sending is re-enabled only inside this null check.
            accountFragment.canSendCode = true;
        }
    }
}
