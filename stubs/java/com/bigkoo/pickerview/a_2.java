package com.bigkoo.pickerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.lib.WheelView;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Android-PickerView's OptionsPickerView (obfuscated name), one wheel: a(List) sets the items,
// e() shows, g() returns the current pick to the listener. With a custom layout, that layout stands above
// the wheel and the caller wires its buttons.
public class a_2 extends BasePickerView {
    final c_2 listener;
    int layout;
    com.bigkoo.pickerview.b.a_2 custom;
    int selected;
    private WheelView wheel;

    a_2(Context context, c_2 listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    View content() {
        wheel = new WheelView(context);
        a(new ArrayList());
        if (custom == null) {
            return withBar(wheel);
        }
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        View v = LayoutInflater.from(context).inflate(layout, box, false);
        box.addView(v);
        box.addView(wheel);
        custom.a(v);
        return box;
    }

    public void a(List list) {
        wheel.setItems(list);
        wheel.setCurrentItem(selected);
    }

    public void g() {
        listener.a(wheel.getCurrentItem(), 0, 0, root);
    }

    @Override
    void submit() {
        g();
    }
}
