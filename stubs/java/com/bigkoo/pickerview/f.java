package com.bigkoo.pickerview;

import android.view.View;

import java.util.Date;

// Stand-in for Android-PickerView's TimePickerView.OnTimeSelectListener (obfuscated name).
public interface f {
    void a(Date date, View v);
}
