/*
 * Binds SplashActivity's views. The splash image, the countdown text and the countdown frame are
 * looked up, cast and stored in the activity's fields. The image and the frame get debounced
 * listeners that call clickSplash and clickGoNext. unbind nulls the three fields.
 */
package com.velratix.company.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.velratix.company.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field and method for the error raised when this id is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.splash, "field 'mSplash' and method 'clickSplash'");
    target.mSplash = finder.castView(view, R.id.splash, "field 'mSplash'");
    // The same looked-up view receives both the field and the click listener, so the listener is
    // tied to R.id.splash.
    view.setOnClickListener(new SplashImageClickListener(this, target));
    target.mCountDownTimerTv = finder.castView(finder.findRequiredView(source, R.id.count_down_timer_tv, "field 'mCountDownTimerTv'"), R.id.count_down_timer_tv, "field 'mCountDownTimerTv'");
    view = finder.findRequiredView(source, R.id.fl_count_down_timer, "field 'mFlCountDownTimer' and method 'clickGoNext'");
    target.mFlCountDownTimer = finder.castView(view, R.id.fl_count_down_timer, "field 'mFlCountDownTimer'");
    view.setOnClickListener(new SplashSkipClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mSplash = null;
    target.mCountDownTimerTv = null;
    target.mFlCountDownTimer = null;
  }
}
