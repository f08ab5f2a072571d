/*
 * Recolours the activity's btnTimer after each edit of a watched field; the other two TextWatcher
 * callbacks do nothing.
 */
package com.velratix.company.activity.bandParkingCard;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.velratix.company.R;

class InputTextWatcher implements TextWatcher {
    final BandParkingCardActivity activity;

    InputTextWatcher(BandParkingCardActivity bandParkingCardActivity) {
        activity = bandParkingCardActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // xtb is used only when verifyEnabled is true and edtPhone is non-empty, else gray7; a
        // later change to verifyEnabled alone shows only at the next edit.
        activity.btnTimer.setBackgroundColor(activity.getResources().getColor(activity.verifyEnabled
                && !TextUtils.isEmpty(activity.edtPhone.getEtText()) ? R.color.xtb : R.color.gray7));
    }
}
