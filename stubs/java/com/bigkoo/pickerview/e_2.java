package com.bigkoo.pickerview;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Calendar;

// Stand-in for Android-PickerView's TimePickerView.Builder (obfuscated name). Setters without a visible
// effect here (labels, wheel text size and colours, cyclic / cancel / label flags, decor view) are kept as no-ops.
public class e_2 {
    private final d_2 p;

    public e_2(Context context, f listener) {
        p = new d_2(context, listener);
    }

    public e_2 a(String submit) {
        p.submitText = submit;
        return this;
    }

    public e_2 b(String cancel) {
        p.cancelText = cancel;
        return this;
    }

    public e_2 a(int color) {
        p.submitColor = color;
        return this;
    }

    public e_2 b(int color) {
        p.cancelColor = color;
        return this;
    }

    public e_2 c(int color) {
        p.titleColor = color;
        return this;
    }

    public e_2 d(int color) {
        p.barColor = color;
        return this;
    }

    public e_2 e(int size) {
        p.barTextSize = size;
        return this;
    }

    public e_2 f(int size) {
        return this;
    }

    public e_2 g(int color) {
        return this;
    }

    /**
     * Only the first three entries count here, since there are only year, month and day wheels; in
     * the library the last three show hour, minute and second wheels.
     */
    public e_2 a(boolean[] type) {
        p.type = type;
        return this;
    }

    public e_2 a(boolean flag) {
        return this;
    }

    public e_2 b(boolean flag) {
        return this;
    }

    public e_2 c(boolean flag) {
        return this;
    }

    public e_2 a(String year, String month, String day, String hours, String minutes, String seconds) {
        return this;
    }

    public e_2 a(Calendar date) {
        p.date = date;
        return this;
    }

    public e_2 a(Calendar start, Calendar end) {
        p.start = start;
        p.end = end;
        return this;
    }

    public e_2 a(ViewGroup decor) {
        return this;
    }

    public d_2 a() {
        p.init();
        return p;
    }
}
