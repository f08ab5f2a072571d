package com.bigkoo.pickerview;

import android.view.View;

// Stand-in for Android-PickerView's OptionsPickerView.OnOptionsSelectListener (obfuscated name).
public interface c_2 {
    void a(int options1, int options2, int options3, View v);
}
