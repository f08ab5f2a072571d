/*
 * Binds a StoreFragment to its layout. Each required view is found by id and cast into its field.
 * Debouncing click listeners that forward to target.onClick go on the province and city edits and
 * arrows, plus two ids that have no field. One more view gets a touch listener that returns
 * target.onTouch(), so that view consumes the touches it receives. unbind nulls the twelve fields
 * and leaves every listener in place.
 */
package com.velratix.company.fragment.mineFragment;

import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class StoreFragment$$ViewBinder<T extends com.velratix.company.fragment.mineFragment.StoreFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws with the description text when an id is missing. Binding stops at the
   * first absent view, and the fields after it stay unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231230, "field 'mProvinceLayout'");
    target.mProvinceLayout = finder.castView(view, 2131231230, "field 'mProvinceLayout'");
    view = finder.findRequiredView(source, 2131231224, "field 'mCityLayout'");
    target.mCityLayout = finder.castView(view, 2131231224, "field 'mCityLayout'");
    view = finder.findRequiredView(source, 2131231236, "field 'mSearchProvinceLayout'");
    target.mSearchProvinceLayout = finder.castView(view, 2131231236, "field 'mSearchProvinceLayout'");
    view = finder.findRequiredView(source, 2131231232, "field 'mSearchCityLayout'");
    target.mSearchCityLayout = finder.castView(view, 2131231232, "field 'mSearchCityLayout'");
    // The edit fields are clickable too. A tap goes through onClick, which closes any open panel
    // before opening the matching one.
    view = finder.findRequiredView(source, 2131231229, "field 'mProvinceEdit' and method 'onClick'");
    target.mProvinceEdit = finder.castView(view, 2131231229, "field 'mProvinceEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231223, "field 'mCityEdit' and method 'onClick'");
    target.mCityEdit = finder.castView(view, 2131231223, "field 'mCityEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231228, "field 'mProvinceDownImage' and method 'onClick'");
    target.mProvinceDownImage = finder.castView(view, 2131231228, "field 'mProvinceDownImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231222, "field 'mCityDownImage' and method 'onClick'");
    target.mCityDownImage = finder.castView(view, 2131231222, "field 'mCityDownImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231225, "field 'mContentListView'");
    target.mContentListView = finder.castView(view, 2131231225, "field 'mContentListView'");
    view = finder.findRequiredView(source, 2131231237, "field 'mSearchProvinceListView'");
    target.mSearchProvinceListView = finder.castView(view, 2131231237, "field 'mSearchProvinceListView'");
    view = finder.findRequiredView(source, 2131231233, "field 'mSearchCityListView'");
    target.mSearchCityListView = finder.castView(view, 2131231233, "field 'mSearchCityListView'");
    view = finder.findRequiredView(source, 2131231702, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, 2131231702, "field 'mTitleText'");
    // These two ids have no field and receive only the click forwarding.
    view = finder.findRequiredView(source, 2131231221, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231231, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231226, "method 'onTouch'");
    // A plain OnTouchListener with no debouncing. Every touch event, including each move, reaches
    // onTouch, and its true result marks the event as consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch();
      }
    });
  }

  /**
   * Listeners installed in bind survive unbind and keep their reference to target.
   */
  @Override public void unbind(T target) {
    target.mProvinceLayout = null;
    target.mCityLayout = null;
    target.mSearchProvinceLayout = null;
    target.mSearchCityLayout = null;
    target.mProvinceEdit = null;
    target.mCityEdit = null;
    target.mProvinceDownImage = null;
    target.mCityDownImage = null;
    target.mContentListView = null;
    target.mSearchProvinceListView = null;
    target.mSearchCityListView = null;
    target.mTitleText = null;
  }
}
