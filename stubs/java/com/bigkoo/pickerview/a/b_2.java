package com.bigkoo.pickerview.a;

// Stand-in for Android-PickerView's NumericWheelAdapter (obfuscated name): the numbers min..max.
public class b_2 {
    private final int min;
    private final int max;

    public b_2(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int a() {
        return max - min + 1;
    }

    public Object a(int index) {
        return min + index;
    }
}
