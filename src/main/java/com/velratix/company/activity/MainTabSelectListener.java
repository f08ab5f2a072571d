/*
 * Forwards each tab selection to MainActivity.switchFragment with the tab's position. Reselecting
 * the current tab does nothing.
 */
package com.velratix.company.activity;

import com.flyco.tablayout.listener.OnTabSelectListener;

class MainTabSelectListener implements OnTabSelectListener {
    final MainActivity activity;

    MainTabSelectListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onTabSelect(int position) {
        activity.switchFragment(position);
    }

    @Override
    public void onTabReselect(int position) {

    }
}
