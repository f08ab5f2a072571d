package com.bigkoo.pickerview.e;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.a.b_2;
import com.bigkoo.pickerview.lib.WheelView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Date;
import java.util.List;

// Stand-in for Android-PickerView's WheelTime (obfuscated name): year g, month h, day i wheels; o..t are
// the start / end year, month, day of the range, u the selected year. The project's n and o re-range the
// month and day wheels when the year or month changes; access$3600 re-ranges the day wheel.
public class k {
    private static final List BIG = Arrays.asList("1", "3", "5", "7", "8", "10", "12");
    private static final List LITTLE = Arrays.asList("4", "6", "9", "11");
    public final LinearLayout v;
    WheelView g;
    WheelView h;
    WheelView i;
    int o = 1900;
    int p = 2100;
    int q = 1;
    int r = 12;
    int s = 1;
    int t = 31;
    int u;

    public k(Context context, boolean[] type) {
        v = new LinearLayout(context);
        g = wheel(context, type[0]);
        h = wheel(context, type[1]);
        i = wheel(context, type[2]);
    }

    private WheelView wheel(Context context, boolean shown) {
        WheelView w = new WheelView(context);
        w.setVisibility(shown ? View.VISIBLE : View.GONE);
        v.addView(w, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return w;
    }

    public void a(Calendar start, Calendar end, Calendar date) {
        if (start != null) {
            o = start.get(Calendar.YEAR);
            q = start.get(Calendar.MONTH) + 1;
            s = start.get(Calendar.DAY_OF_MONTH);
            if (date.before(start)) {
                date = start;
            }
        }
        if (end != null) {
            p = end.get(Calendar.YEAR);
            r = end.get(Calendar.MONTH) + 1;
            t = end.get(Calendar.DAY_OF_MONTH);
            if (date.after(end)) {
                date = end;
            }
        }
        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH) + 1;
        int day = date.get(Calendar.DAY_OF_MONTH);
        u = year;
        g.setAdapter(new b_2(o, p));
        g.setCurrentItem(year - o);
        int monthStart = year == o ? q : 1;
        h.setAdapter(new b_2(monthStart, year == p ? r : 12));
        h.setCurrentItem(month - monthStart);
        int dayStart = year == o && month == q ? s : 1;
        access$3600(this, year, month, dayStart, year == p && month == r ? t : 31, BIG, LITTLE);
        i.setCurrentItem(day - dayStart);
        g.setOnItemSelectedListener(new n(this, BIG, LITTLE));
        h.setOnItemSelectedListener(new o(this, BIG, LITTLE));
    }

    public Date a() {
        // This returns the Date itself, at midnight; the library's WheelTime hands back the pick
        // as text, which the picker then parses.
        return new GregorianCalendar(value(g), value(h) - 1, value(i)).getTime();
    }

    private static int value(WheelView w) {
        return (Integer) w.getAdapter().a(w.getCurrentItem());
    }

    static void access$3600(k w, int year, int month, int startDay, int endDay, List big, List little) {
        String m = String.valueOf(month);
        boolean leap = year % 4 == 0 && year % 100 != 0 || year % 400 == 0;
        int last = big.contains(m) ? 31 : little.contains(m) ? 30 : leap ? 29 : 28;
        int item = w.i.getCurrentItem();
        w.i.setAdapter(new b_2(startDay, Math.min(endDay, last)));
        w.i.setCurrentItem(Math.min(item, w.i.getAdapter().a() - 1));
    }
}
