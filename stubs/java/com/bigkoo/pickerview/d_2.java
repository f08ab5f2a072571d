package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.e.k;

import java.util.Calendar;

// Stand-in for Android-PickerView's TimePickerView (obfuscated name): year / month / day wheels within
// the range; e() shows; submit returns the picked date (midnight) to the listener.
public class d_2 extends BasePickerView {
    final f listener;
    boolean[] type = {true, true, true, false, false, false};
    Calendar date;
    Calendar start;
    Calendar end;
    private k wheels;

    d_2(Context context, f listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    View content() {
        wheels = new k(context, type);
        wheels.a(start, end, date == null ? Calendar.getInstance() : date);
        return withBar(wheels.v);
    }

    @Override
    void submit() {
        listener.a(wheels.a(), root);
    }
}
