/*
 * A page transformer that sets alpha from the page's offset from the centre.
 */
package com.velratix.company.views;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Fades pages out as they move away from the centre.
 */
public class AlphaTransformer implements ViewPager.PageTransformer {
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(MIN_ALPHA);
        } else {
            // Position 0 gives 1.0, ±0.5 gives 0.75, and ±1 gives 0.5. The last matches the value
            // used off-screen, so alpha does not jump at the edges.
            page.setAlpha(MIN_ALPHA + (1 - MIN_ALPHA) * (1 - Math.abs(position)));
        }
    }
}
