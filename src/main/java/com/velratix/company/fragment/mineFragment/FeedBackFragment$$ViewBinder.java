/*
 * Connects FeedBackFragment to its inflated layout. bind looks up four required views by id, casts
 * each to its field's type and stores it. It then gives three more views click listeners that all
 * call the fragment's single onClick, which tells them apart by view id. unbind undoes only the
 * field half.
 */
package com.velratix.company.fragment.mineFragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velratix.company.R;

public class FeedBackFragment$$ViewBinder<T extends FeedBackFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so
    // every id here must exist in the layout.
    view = finder.findRequiredView(source, R.id.feedback_mainview, "field 'mMainView'");
    target.mMainView = finder.castView(view, R.id.feedback_mainview, "field 'mMainView'");
    view = finder.findRequiredView(source, R.id.feedback_view_tips, "field 'mChooseText'");
    target.mChooseText = finder.castView(view, R.id.feedback_view_tips, "field 'mChooseText'");
    view = finder.findRequiredView(source, R.id.feedback_ed_text, "field 'mContentEdit'");
    target.mContentEdit = finder.castView(view, R.id.feedback_ed_text, "field 'mContentEdit'");
    view = finder.findRequiredView(source, R.id.top_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.top_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.feedback_back_text, "method 'onClick'");
    // DebouncingOnClickListener drops a repeat click that arrives in quick succession, so one tap
    // on back, choose or submit runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.feedback_choose_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.feedback_submit_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Listeners set in bind stay on the views; only the four field references are released.
   */
  @Override public void unbind(T target) {
    target.mMainView = null;
    target.mChooseText = null;
    target.mContentEdit = null;
    target.mTitleText = null;
  }
}
