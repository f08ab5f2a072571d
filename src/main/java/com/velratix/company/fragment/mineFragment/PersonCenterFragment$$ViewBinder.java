/*
 * Connects PersonCenterFragment to its layout. bind finds nine required views by id, casts each to
 * its field type and stores it. It also attaches debounced click listeners to five views, which
 * all call the fragment's onViewClick; that method switches on the view id. The back icon and the
 * avatar are stored as fields and also made clickable, so a single lookup serves both roles. The
 * name row and the two arrows are click-only, and unbind nulls the nine fields but leaves the
 * listeners in place.
 */
package com.velratix.company.fragment.mineFragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velratix.company.R;

public class PersonCenterFragment$$ViewBinder<T extends PersonCenterFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with this description, so the layout must contain
    // every id looked up here.
    view = finder.findRequiredView(source, R.id.top_left_iv, "field 'topLeftIv' and method 'onViewClick'");
    target.topLeftIv = finder.castView(view, R.id.top_left_iv, "field 'topLeftIv'");
    // DebouncingOnClickListener drops a repeat click that comes in quick succession, so a double
    // tap on the back icon runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_title_tv, "field 'topTitleTv'");
    target.topTitleTv = finder.castView(view, R.id.top_title_tv, "field 'topTitleTv'");
    view = finder.findRequiredView(source, R.id.top_layout_rl, "field 'mTopLayout'");
    target.mTopLayout = finder.castView(view, R.id.top_layout_rl, "field 'mTopLayout'");
    view = finder.findRequiredView(source, R.id.personal_center_main_layout, "field 'mMainView'");
    target.mMainView = finder.castView(view, R.id.personal_center_main_layout, "field 'mMainView'");
    view = finder.findRequiredView(source, R.id.pc_item_level_text, "field 'mMemberLevelText'");
    target.mMemberLevelText = finder.castView(view, R.id.pc_item_level_text, "field 'mMemberLevelText'");
    view = finder.findRequiredView(source, R.id.pc_item_name_text, "field 'mNameText'");
    target.mNameText = finder.castView(view, R.id.pc_item_name_text, "field 'mNameText'");
    view = finder.findRequiredView(source, R.id.pc_item_bankcard_text, "field 'mBankCardText'");
    target.mBankCardText = finder.castView(view, R.id.pc_item_bankcard_text, "field 'mBankCardText'");
    view = finder.findRequiredView(source, R.id.pc_item_jifen_text, "field 'mIntegrationText'");
    target.mIntegrationText = finder.castView(view, R.id.pc_item_jifen_text, "field 'mIntegrationText'");
    // The same found view is both cast into mHeadImage and given the listener, so avatar taps
    // reach onViewClick through the field's own view.
    view = finder.findRequiredView(source, R.id.pc_item_header_iv, "field 'mHeadImage' and method 'onViewClick'");
    target.mHeadImage = finder.castView(view, R.id.pc_item_header_iv, "field 'mHeadImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These three views get no field and exist here only to forward clicks; in onViewClick the
    // change arrow shares the avatar's case and opens the photo popup.
    view = finder.findRequiredView(source, R.id.pc_item_name_layout, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pc_item_bankcard_arrow, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pc_item_change_arrow, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.topLeftIv = null;
    target.topTitleTv = null;
    target.mTopLayout = null;
    target.mMainView = null;
    target.mMemberLevelText = null;
    target.mNameText = null;
    target.mBankCardText = null;
    target.mIntegrationText = null;
    target.mHeadImage = null;
  }
}
