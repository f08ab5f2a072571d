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

    /**
     * endTime in milliseconds since the epoch.
     */
    public void setEndTime(long endTime) {
        start(endTime - System.currentTimeMillis());
    }
}
