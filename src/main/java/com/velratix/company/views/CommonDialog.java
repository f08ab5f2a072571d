/*
 * A message dialog assembled in code: a title that is hidden until set, a message that is hidden
 * when empty, and a row of two weighted buttons. The views are protected so subclasses can restyle
 * them after construction. The setters return this so they can be chained. The listener is called
 * without a null check, so it must be supplied.
 */
package com.velratix.company.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Message dialog with an optional title and two buttons (android.R.id.button2 negative, shown
 * once setNegativeButton gives it a text, android.R.id.button1 positive). Negative closes the
 * dialog and reports false; positive only reports true, the listener decides whether to close.
 */
public class CommonDialog extends Dialog {

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    /**
     * The root background is created as a GradientDrawable, which subclasses such as
     * CommonBlackDialog cast and recolour.
     */
    protected final LinearLayout root;
    protected final TextView titleView;
    protected final TextView contentView;
    protected final TextView negativeButton;
    protected final TextView positiveButton;
    private final OnCloseListener listener;

    public CommonDialog(Context context, int theme, CharSequence content, OnCloseListener listener) {
        super(context, theme);
        this.listener = listener;
        int pad = dp(16);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setMinimumWidth(dp(280));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        titleView = new TextView(context);
        titleView.setId(android.R.id.title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        titleView.setPadding(pad, pad, pad, 0);
        titleView.setVisibility(View.GONE);
        root.addView(titleView);

        contentView = new TextView(context);
        contentView.setId(android.R.id.message);
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setTextColor(Color.DKGRAY);
        contentView.setPadding(pad, pad, pad, pad);
        contentView.setText(content);
        // A null or empty content hides the message area.
        contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        root.addView(contentView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        negativeButton = button(context, android.R.id.button2, "取消", Color.GRAY);
        positiveButton = button(context, android.R.id.button1, "确定", Color.RED);
        negativeButton.setVisibility(View.GONE);
        // Both buttons use weight 1. While the negative button is GONE, the positive button takes
        // the whole row.
        buttons.addView(negativeButton, new LinearLayout.LayoutParams(0, dp(48), 1));
        buttons.addView(positiveButton, new LinearLayout.LayoutParams(0, dp(48), 1));
        root.addView(buttons);
        setContentView(root);

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, so the listener sees the dialog already closed.
                dismiss();
                CommonDialog.this.listener.onClick(CommonDialog.this, false);
            }
        });
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialog.this.listener.onClick(CommonDialog.this, true);
            }
        });
    }

    private TextView button(Context context, int id, String text, int color) {
        TextView b = new TextView(context);
        b.setId(id);
        b.setGravity(Gravity.CENTER);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        b.setTextColor(color);
        b.setText(text);
        return b;
    }

    int dp(float value) {
        // Rounds to the nearest pixel. For example, dp(15) at density 1.5 gives 22.5 + 0.5, which
        // is 23.
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Overloads Dialog.setTitle for a String. A null or empty title hides the title row again.
     */
    public CommonDialog setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * The same as setTitle but keeps the styling spans of the title.
     */
    public CommonDialog setTitles(Spanned title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public CommonDialog setNegativeButton(String text) {
        negativeButton.setText(text);
        negativeButton.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Only the text changes. The positive button is always visible.
     */
    public CommonDialog setPositiveButton(String text) {
        positiveButton.setText(text);
        return this;
    }
}
