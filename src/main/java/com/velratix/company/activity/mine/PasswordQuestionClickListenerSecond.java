/*
 * Routes debounced clicks on another PasswordQuestionActivity view to the shared onClick;
 * DebouncingOnClickListener passes only the first of several rapid clicks to doClick.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PasswordQuestionClickListenerSecond extends DebouncingOnClickListener {
    final PasswordQuestionActivity$$ViewBinder binder;
    final PasswordQuestionActivity activity;

    PasswordQuestionClickListenerSecond(PasswordQuestionActivity$$ViewBinder binder, PasswordQuestionActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
