/*
 * A numeric stepper built in code. The count is held in a field and shown in the middle text view.
 * Every real change goes through setCount, which updates the text and then notifies way 0. The two
 * button handlers check the limits first. At a limit they leave the count alone and only report
 * way 1 or 2. The limit setters also clamp through setCount, so changes made from code reach the
 * listener as well.
 */
package com.velratix.company.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A count between min and max with "-" and "+" buttons. The listener gets way 0 when the count
 * changed, 1 when "+" hit the maximum, 2 when "-" hit the minimum. A max of 0 means no maximum.
 */
public class AdderSubtractor extends LinearLayout {

    public interface OnAdderSubtractorChangeListener {
        void onAdderSubtractorChange(View view, int count, int way);
    }

    private final TextView countView;
    /**
     * Starts at 1 with a minimum of 1 and no maximum.
     */
    private int count = 1;
    private int minCount = 1;
    private int maxCount = 0;
    private OnAdderSubtractorChangeListener listener;

    public AdderSubtractor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Converts 32dp to pixels. For example, density 2 gives 64 px buttons and a 96 px wide
        // count view.
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        TextView minus = button(context, "-");
        countView = button(context, String.valueOf(count));
        TextView plus = button(context, "+");
        addView(minus, new LayoutParams(size, size));
        addView(countView, new LayoutParams(size * 3 / 2, size));
        addView(plus, new LayoutParams(size, size));
        minus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the count is at or below the minimum it stays unchanged and the listener
                // gets way 2. For example, with count 1 and min 1, pressing "-" reports (1, 2).
                if (count <= minCount) {
                    notifyChange(2);
                } else {
                    setCount(count - 1);
                }
            }
        });
        plus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The maxCount > 0 test means no upper limit when the maximum is 0. For example,
                // with max 5 and count 5, pressing "+" reports (5, 1) and the count stays 5.
                if (maxCount > 0 && count >= maxCount) {
                    notifyChange(1);
                } else {
                    setCount(count + 1);
                }
            }
        });
    }

    private TextView button(Context context, String text) {
        TextView b = new TextView(context);
        b.setGravity(Gravity.CENTER);
        b.setText(text);
        return b;
    }

    private void setCount(int newCount) {
        count = newCount;
        countView.setText(String.valueOf(count));
        notifyChange(0);
    }

    private void notifyChange(int way) {
        // The listener is optional. Without one, changes still update the text.
        if (listener != null) {
            listener.onAdderSubtractorChange(this, count, way);
        }
    }

    public void setOnAdderSubtractorChangeListener(OnAdderSubtractorChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Raises the count to the new minimum if it is below it.
     */
    public void setMinCount(int minCount) {
        // A raise through setCount notifies way 0. For example, count 1 followed by setMinCount(3)
        // reports (3, 0).
        this.minCount = minCount;
        if (count < minCount) {
            setCount(minCount);
        }
    }

    /**
     * Lowers the count to the new maximum if it is above it.
     */
    public void setMaxCount(int maxCount) {
        // setMaxCount(0) only removes the limit and never changes the count.
        this.maxCount = maxCount;
        if (maxCount > 0 && count > maxCount) {
            setCount(maxCount);
        }
    }
}
