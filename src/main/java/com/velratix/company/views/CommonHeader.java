/*
 * A header bar built in code inside a RelativeLayout. The constructor creates the three views,
 * then reads the title and right-button text from the layout attributes, and recycles the
 * TypedArray afterwards. The setters change only the title text or attach listeners. The right
 * button stays hidden until setOnRightClickListener is called.
 */
package com.velratix.company.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velratix.company.R;

/**
 * Screen header: back button (R.id.header_left) on the left, title (R.id.header_title) in the
 * middle, and a right button (R.id.header_right) shown once it has a click listener. Layouts give
 * the title and the right button's text as app:title and app:rightText.
 */
public class CommonHeader extends RelativeLayout {
    private final ImageView leftView;
    private final TextView titleView;
    private final TextView rightView;

    public CommonHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48dp, rounded to pixels, used both as the minimum height and as the size of the square
        // back button.
        int height = dp(48);
        setMinimumHeight(height);

        leftView = new ImageView(context);
        leftView.setId(R.id.header_left);
        // The appcompat back arrow, tinted dark grey.
        leftView.setImageResource(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        leftView.setColorFilter(Color.DKGRAY);
        leftView.setScaleType(ImageView.ScaleType.CENTER);
        LayoutParams leftParams = new LayoutParams(height, height);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftView, leftParams);

        titleView = new TextView(context);
        titleView.setId(R.id.header_title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred in the whole header, independent of the side buttons.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);

        rightView = new TextView(context);
        rightView.setId(R.id.header_right);
        rightView.setGravity(Gravity.CENTER);
        rightView.setMinWidth(height);
        rightView.setTextColor(Color.DKGRAY);
        // Hidden even when app:rightText is set, until a listener is attached.
        rightView.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightView, rightParams);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonHeader);
        // A missing attribute gives null, which leaves the text empty.
        titleView.setText(a.getString(R.styleable.CommonHeader_title));
        rightView.setText(a.getString(R.styleable.CommonHeader_rightText));
        a.recycle();
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The back button has no default action. Clicks do nothing until a listener is set here.
     */
    public void setOnLeftClickListener(View.OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        // The button becomes visible on any call, even one that passes a null listener.
        rightView.setVisibility(VISIBLE);
        rightView.setOnClickListener(listener);
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
