/*
 * A ViewPager whose swipe paging stays off until setScrollble(true); both touch callbacks read the
 * one flag, which starts false.
 */
package com.velratix.company.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 禁止滑动的ViewPager，可通过setScrollble开启滑动
 */

public class NoSlideViewPager extends ViewPager {
    private boolean scrollble = false;

    public NoSlideViewPager(Context context) {
        super(context);
    }

    public NoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollble) {
            // Consuming the event without passing it to ViewPager keeps the pager from dragging.
            return true;
        }
        return super.onTouchEvent(ev);
    }

    public boolean isScrollble() {
        return scrollble;
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollble) {
            return super.onInterceptTouchEvent(ev);
        }
        // Never intercepting leaves touches with the child views, so their clicks and scrolls
        // still work.
        return false;
    }
}
