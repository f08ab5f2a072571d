/*
 * Binds a SettingFragment's views and click handlers after its layout is inflated, and clears them
 * when the fragment is torn down. bind looks up each required view by id in the source and casts
 * it into the matching field. For each clickable view, bind also installs a debouncing listener
 * that passes the clicked view to the target's single onClick, which branches on the view id. bind
 * must run before any code reads these fields. After unbind, the eight fields are null, but the
 * listeners stay attached to the views.
 */
package com.velratix.company.fragment.mineFragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * T may be SettingFragment or any subclass. Fields are assigned directly on target, so they cannot
 * be private in the fragment.
 */
public class SettingFragment$$ViewBinder<T extends com.velratix.company.fragment.mineFragment.SettingFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws with the given description text when an id is absent from source. A
   * layout missing any of these views therefore stops binding at that point instead of leaving a
   * silent null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231176, "field 'mFgMineMeRightIv'");
    target.mFgMineMeRightIv = finder.castView(view, 2131231176, "field 'mFgMineMeRightIv'");
    // This view is both stored in a field and made clickable, so one lookup serves the field and
    // the listener.
    view = finder.findRequiredView(source, 2131231177, "field 'mFgMineMeRl' and method 'onClick'");
    target.mFgMineMeRl = finder.castView(view, 2131231177, "field 'mFgMineMeRl'");
    // The debouncing listener ignores repeat clicks in quick succession, so a double tap does not
    // run onClick twice. Every listener in this method routes to the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231216, "field 'mFgMineSettingTelphoneNumTv'");
    target.mFgMineSettingTelphoneNumTv = finder.castView(view, 2131231216, "field 'mFgMineSettingTelphoneNumTv'");
    view = finder.findRequiredView(source, 2131231217, "field 'mFgMineSettingTelphoneRightIv'");
    target.mFgMineSettingTelphoneRightIv = finder.castView(view, 2131231217, "field 'mFgMineSettingTelphoneRightIv'");
    view = finder.findRequiredView(source, 2131231218, "field 'mFgMineSettingTelphoneRl' and method 'onClick'");
    target.mFgMineSettingTelphoneRl = finder.castView(view, 2131231218, "field 'mFgMineSettingTelphoneRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231680, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, 2131231680, "field 'mTitleText'");
    view = finder.findRequiredView(source, 2131231758, "field 'mVersionCodeTv'");
    target.mVersionCodeTv = finder.castView(view, 2131231758, "field 'mVersionCodeTv'");
    view = finder.findRequiredView(source, 2131231208, "field 'mFgMineSettingCheckUpdateLayout' and method 'onClick'");
    target.mFgMineSettingCheckUpdateLayout = finder.castView(view, 2131231208, "field 'mFgMineSettingCheckUpdateLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining ids have no field and are looked up only to attach the click handler. The
    // lookup still throws if the view is missing.
    view = finder.findRequiredView(source, 2131231207, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231213, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231206, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231212, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231209, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231215, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231210, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231214, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared. The anonymous listeners set in bind remain on the views
   * and still reference target.
   */
  @Override public void unbind(T target) {
    target.mFgMineMeRightIv = null;
    target.mFgMineMeRl = null;
    target.mFgMineSettingTelphoneNumTv = null;
    target.mFgMineSettingTelphoneRightIv = null;
    target.mFgMineSettingTelphoneRl = null;
    target.mTitleText = null;
    target.mVersionCodeTv = null;
    target.mFgMineSettingCheckUpdateLayout = null;
  }
}
