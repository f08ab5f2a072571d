/*
 * Forwards a back-view click to SettingH5Activity.onClick, which finishes the activity for that
 * id; DebouncingOnClickListener drops a click that follows another too closely.
 */
package com.velratix.company.activity.h5;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    class SettingH5ClickListener extends DebouncingOnClickListener {

        SettingH5ClickListener(SettingH5Activity$$ViewBinder settingH5ActivityViewBinder, SettingH5Activity
                settingH5Activity) {
            binder = settingH5ActivityViewBinder;
            activity = settingH5Activity;
        }

        @Override
        public void doClick(View p0) {
             activity.onClick(p0);
        }

        final SettingH5Activity activity;
        final SettingH5Activity$$ViewBinder binder;

    }
