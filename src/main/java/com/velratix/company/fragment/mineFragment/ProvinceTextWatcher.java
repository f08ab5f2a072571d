/*
 * A TextWatcher bound to a StoreFragment. Its three callbacks have empty bodies, so attaching it
 * changes nothing about how the watched text field behaves.
 */
package com.velratix.company.fragment.mineFragment;

import android.text.Editable;
import android.text.TextWatcher;

class ProvinceTextWatcher implements TextWatcher {
    final StoreFragment fragment;

    ProvinceTextWatcher(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
