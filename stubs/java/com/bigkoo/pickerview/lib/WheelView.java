package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.a.b_2;
import com.bigkoo.pickerview.b.c;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Android-PickerView's WheelView: a NumberPicker whose value is the item index.
public class WheelView extends NumberPicker {
    private b_2 adapter;

    public WheelView(Context context) {
        super(context);
    }

    public void setItems(List<?> items) {
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
    }

    public void setAdapter(b_2 adapter) {
        this.adapter = adapter;
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < adapter.a(); i++) {
            items.add(adapter.a(i));
        }
        setItems(items);
    }

    public b_2 getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }

    public void setOnItemSelectedListener(final c listener) {
        // This fires for each value the user scrolls through, each step of a fling included, and
        // not for setCurrentItem; the library's wheel reports only once it has stopped.
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.a(newVal);
            }
        });
    }
}
