/*
 * An animation listener holding a ShareGuideFragment; all three callbacks are empty, so attaching
 * it changes nothing when an animation starts, ends or repeats.
 */
package com.velratix.company.fragment.WelcomeGuideFragment;

import android.view.animation.Animation;

class GuideShareAnimationListener implements Animation.AnimationListener {
    final ShareGuideFragment fragment;

    GuideShareAnimationListener(ShareGuideFragment shareGuideFragment) {
        this.fragment = shareGuideFragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
