/*
 * Forwards a back-view click to ListDetailsActivity.onClick, which finishes the activity;
 * DebouncingOnClickListener drops a click that follows another too closely.
 */
package com.velratix.company.activity.h5;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    class ListDetailsClickListener extends DebouncingOnClickListener {


        ListDetailsClickListener(ListDetailsActivity$$ViewBinder listDetailsActivityViewBinder, ListDetailsActivity
                listDetailsActivity) {
            binder = listDetailsActivityViewBinder;
            activity = listDetailsActivity;
        }

        @Override
        public void doClick(View p0) {
             activity.onClick(p0);
        }

        final ListDetailsActivity$$ViewBinder binder;
        final ListDetailsActivity activity;

    }
