package com.bigkoo.pickerview;

import android.content.Context;

// Stand-in for Android-PickerView's OptionsPickerView.Builder (obfuscated name). Setters without a
// visible effect here (wheel text size and colours, line spacing, cyclic and cancel flags) are kept as no-ops.
public class b_2 {
    private final a_2 p;

    public b_2(Context context, c_2 listener) {
        p = new a_2(context, listener);
    }

    public b_2 a(String title) {
        p.title = title;
        return this;
    }

    public b_2 b(String submit) {
        p.submitText = submit;
        return this;
    }

    public b_2 a(int color) {
        p.submitColor = color;
        return this;
    }

    public b_2 b(int color) {
        p.cancelColor = color;
        return this;
    }

    public b_2 c(int color) {
        p.titleColor = color;
        return this;
    }

    public b_2 d(int color) {
        p.barColor = color;
        return this;
    }

    public b_2 e(int size) {
        p.barTextSize = size;
        return this;
    }

    public b_2 f(int size) {
        return this;
    }

    public b_2 g(int color) {
        return this;
    }

    public b_2 h(int color) {
        return this;
    }

    public b_2 i(int option) {
        p.selected = option;
        return this;
    }

    /**
     * The library inflates this layout as the whole picker, with the wheels inside it found by id;
     * here the layout sits above a separate wheel.
     */
    public b_2 a(int layout, com.bigkoo.pickerview.b.a_2 listener) {
        p.layout = layout;
        p.custom = listener;
        return this;
    }

    public b_2 a(float spacing) {
        return this;
    }

    public b_2 a(boolean flag) {
        return this;
    }

    public b_2 b(boolean flag) {
        return this;
    }

    public b_2 c(boolean flag) {
        return this;
    }

    public b_2 d(boolean flag) {
        return this;
    }

    public b_2 a(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        return this;
    }

    public a_2 a() {
        p.init();
        return p;
    }
}
