/*
 * Puts the country the user picks into the register screen's selected-country label, using the
 * first option index to look it up in the list given at construction.
 */
package com.velratix.company.activity.login;

import android.view.View;

import com.bigkoo.pickerview.c_2;

import java.util.List;

class CountryPickerListener
        implements c_2 {
    final RegisterActivity activity;
    final List countries;

    CountryPickerListener(RegisterActivity registerActivity, List countries) {
        activity = registerActivity;
        this.countries = countries;
    }

    @Override
    public void a(int options1, int options2, int options3, View view) {
        // Only options1 is used and the entry is cast to String, so every list entry must be a
        // String and the index must be inside the list.
        String s = (String) countries.get(options1);
        activity.mSelectedCountryTv.setText(s);
    }
}
