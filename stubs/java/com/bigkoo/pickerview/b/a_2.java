package com.bigkoo.pickerview.b;

import android.view.View;

// Stand-in for Android-PickerView's CustomListener (obfuscated name): gets the inflated custom layout.
public interface a_2 {
    void a(View v);
}
