/*
 * Builds a modal dialog in code: a centered vertical column on a translucent dark background, with
 * a spinner above a white message line. setTitle fills that line and returns the dialog, so calls
 * can be chained.
 */
package com.velratix.company.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner with a message under it.
 */
public class CustomLoadingDialog extends Dialog {
    private final TextView messageView;

    public CustomLoadingDialog(Context context, int theme) {
        super(context, theme);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // 16 dp converted to pixels; at density 2.0 this is 32 px on each side.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(0xcc000000);
        root.addView(new ProgressBar(context));
        messageView = new TextView(context);
        // Tagged with the platform message id, so findViewById(android.R.id.message) on the dialog
        // reaches this view.
        messageView.setId(android.R.id.message);
        messageView.setTextColor(Color.WHITE);
        messageView.setGravity(Gravity.CENTER);
        root.addView(messageView);
        setContentView(root);
        setCanceledOnTouchOutside(false);
    }

    public CustomLoadingDialog setTitle(String title) {
        messageView.setText(title);
        return this;
    }
}
