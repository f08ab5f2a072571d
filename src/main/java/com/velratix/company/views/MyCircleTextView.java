/*
 * A TextView that styles itself as a badge when constructed: an oval red background and white
 * text, centered both ways. The oval follows the view's bounds, so equal width and height give a
 * circle.
 */
package com.velratix.company.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A badge: white text on a red circle.
 */
public class MyCircleTextView extends TextView {

    public MyCircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.RED);
        setBackground(circle);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }
}
