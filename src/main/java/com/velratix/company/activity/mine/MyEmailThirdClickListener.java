package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyEmailThirdClickListener extends DebouncingOnClickListener {
    final MyEmailActivity$$ViewBinder binder;
    final MyEmailActivity activity;

    MyEmailThirdClickListener(MyEmailActivity$$ViewBinder viewBinder, MyEmailActivity context) {
        binder = viewBinder;
        activity = context;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
