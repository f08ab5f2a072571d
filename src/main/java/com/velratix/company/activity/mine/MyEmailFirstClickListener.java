package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyEmailFirstClickListener extends DebouncingOnClickListener {
    final MyEmailActivity$$ViewBinder binder;
    final MyEmailActivity activity;

    MyEmailFirstClickListener(MyEmailActivity$$ViewBinder viewBinder, MyEmailActivity context) {
        binder = viewBinder;
        activity = context;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
