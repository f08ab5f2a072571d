package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

// Stand-in for Android-PickerView's BasePickerView: a plain Dialog with a cancel / title / submit bar
// (buttons tagged "cancel" and "submit"); submit returns the pick to the listener, then dismisses.
public abstract class BasePickerView {
    final Context context;
    String title = "";
    String submitText = "OK";
    String cancelText = "Cancel";
    int submitColor;
    int cancelColor;
    int titleColor;
    int barColor;
    int barTextSize;
    Dialog dialog;
    View root;

    BasePickerView(Context context) {
        this.context = context;
    }

    abstract View content();

    abstract void submit();

    void init() {
        root = content();
        // This is a plain Dialog with no animation; the library's picker, unless set to dialog
        // mode, is added to the activity's decor view and slides in from the bottom.
        dialog = new Dialog(context);
        dialog.setContentView(root);
    }

    View withBar(View wheels) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        if (barColor != 0) {
            bar.setBackgroundColor(barColor);
        }
        bar.addView(button(cancelText, "cancel", cancelColor));
        TextView t = new TextView(context);
        t.setText(title);
        t.setGravity(Gravity.CENTER);
        if (titleColor != 0) {
            t.setTextColor(titleColor);
        }
        bar.addView(t, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button(submitText, "submit", submitColor));
        box.addView(bar);
        box.addView(wheels);
        return box;
    }

    private Button button(String text, final String tag, int color) {
        Button b = new Button(context);
        b.setText(text);
        b.setTag(tag);
        if (color != 0) {
            b.setTextColor(color);
        }
        if (barTextSize > 0) {
            b.setTextSize(barTextSize);
        }
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("submit".equals(tag)) {
                    submit();
                }
                dialog.dismiss();
            }
        });
        return b;
    }

    public void e() {
        dialog.show();
    }
}
