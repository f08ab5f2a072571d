/*
 * Keeps the welcome guide in step with its pager. For each selected page it updates the dot
 * indicator, sets that page's background image on the pager and records the index in pageIndex.
 * Only the fifth page also has its fragment's onVisible called.
 */
package com.velratix.company.activity;

import android.graphics.BitmapFactory;
import android.support.v4.view.ViewPager;

import com.velratix.company.R;
import com.velratix.company.base.BaseFragment;
import com.velratix.company.views.AlphaTransformer;

class WelcomeGuidePageListener implements ViewPager.OnPageChangeListener {
    final WelcomeGuideActivity activity;

    WelcomeGuidePageListener(WelcomeGuideActivity welcomeGuideActivity) {
        this.activity = welcomeGuideActivity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        // A new AlphaTransformer is created and set on each scroll callback, not once at setup.
        activity.guidePager.setPageTransformer(true, new AlphaTransformer());
    }

    @Override
    public void onPageSelected(int position) {
        activity.selectDot(position);
        // The fragment is fetched for every position, so fragments needs at least position + 1
        // entries, but it is used only at position 4.
        BaseFragment f = (BaseFragment) activity.fragments.get(position);
        switch (position) {
            case 0:
                // Each case decodes its bitmap again on every selection. Positions past 4 match no
                // case and keep the previous background.
                activity.guidePager.setBackGroud(BitmapFactory.decodeResource(activity.getResources(),
                        R.mipmap.page1));
                break;
            case 1:
                activity.guidePager.setBackGroud(BitmapFactory.decodeResource(activity.getResources(),
                        R.mipmap.page2));
                break;
            case 2:
                activity.guidePager.setBackGroud(BitmapFactory.decodeResource(activity.getResources(),
                        R.mipmap.page3));
                break;
            case 3:
                activity.guidePager.setBackGroud(BitmapFactory.decodeResource(activity.getResources(),
                        R.mipmap.page4));
                break;
            case 4:
                activity.guidePager.setBackGroud(BitmapFactory.decodeResource(activity.getResources(),
                        R.mipmap.page5));
                f.onVisible();
                break;
        }
        // Set last, so selectDot() and the fragment still see the previous index during this call.
        activity.pageIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
