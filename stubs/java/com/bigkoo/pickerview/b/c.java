package com.bigkoo.pickerview.b;

// Stand-in for Android-PickerView's OnItemSelectedListener (obfuscated name): the wheel's new index.
public interface c {
    void a(int index);
}
