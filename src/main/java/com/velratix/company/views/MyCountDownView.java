package com.velratix.company.views;

import android.content.Context;
import android.util.AttributeSet;

import cn.iwgang.countdownview.CountdownView;

/**
 * A CountdownView that counts down to a wall-clock time.
 */
public class MyCountDownView extends CountdownView {

    public MyCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private long endTime;

    /**
     * endTime in milliseconds since the epoch.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
        start(endTime - System.currentTimeMillis());
    }

    /**
     * A list redraw detaches the view, which stops the countdown; it goes on to the same end
     * time when the view is shown again.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (endTime != 0) {
            start(endTime - System.currentTimeMillis());
        }
    }
}
