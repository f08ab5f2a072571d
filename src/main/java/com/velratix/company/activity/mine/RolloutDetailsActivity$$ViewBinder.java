/*
 * Binds the rollout-details activity. The list, the start and end date texts, the search text and
 * the header title are found by id, cast and stored on the target. The two date texts and the
 * search text also get their own click listeners. The back view and the four tab views get
 * listeners without being kept in fields. Any missing id makes findRequiredView throw, and unbind
 * nulls the five stored fields.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.velratix.company.R;

public class RolloutDetailsActivity$$ViewBinder<T extends RolloutDetailsActivity>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rollout_details_list, "field 'mDetailsListView'");
        target.mDetailsListView = finder.castView(view, R.id.rollout_details_list, "field 'mDetailsListView'");
        // Each clickable view gets a separate listener object, one per id, and all of them wrap
        // the same target.
        view = (View) finder.findRequiredView(source, R.id.start_time, "field 'mStartTimeText' and method 'onClick'");
        target.mStartTimeText = finder.castView(view, R.id.start_time, "field 'mStartTimeText'");
        view.setOnClickListener(new RolloutDetailsStartTimeClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.end_time, "field 'mEndTimeText' and method 'onClick'");
        target.mEndTimeText = finder.castView(view, R.id.end_time, "field 'mEndTimeText'");
        view.setOnClickListener(new RolloutDetailsEndTimeClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.search, "field 'mSearchText' and method 'onClick'");
        target.mSearchText = finder.castView(view, R.id.search, "field 'mSearchText'");
        view.setOnClickListener(new RolloutDetailsSearchClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.header_title, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.header_title, "field 'mTitleText'");
        ((View) finder.findRequiredView(source, R.id.rollout_details_back, "method 'onClick'"))
                .setOnClickListener(new RolloutDetailsBackClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.tab_1, "method 'onClick'"))
                .setOnClickListener(new RolloutDetailsWeekTabClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.tab_2, "method 'onClick'"))
                .setOnClickListener(new RolloutDetailsMonthTabClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.tab_3, "method 'onClick'"))
                .setOnClickListener(new RolloutDetailsQuarterTabClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.tab_4, "method 'onClick'"))
                .setOnClickListener(new RolloutDetailsHalfYearTabClickListener(this, target));
    }

    /**
     * Only the five fields are reset. The back and tab views were never stored, so nothing here
     * holds them.
     */
    @Override
    public void unbind(T target) {
        target.mDetailsListView = null; target.mStartTimeText = null; target.mEndTimeText = null;
        target.mSearchText = null; target.mTitleText = null;
    }
}
