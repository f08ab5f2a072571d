/*
 * A dialog built entirely in code: a title, a numeric password field, and a row with two equal
 * buttons. The sizes all come from one 16dp unit. Clicks pass the current field text to the
 * listener given at construction, so that listener must be non-null because it is called without a
 * check. Confirm does not dismiss the dialog, which lets the caller keep it open, for example to
 * ask again after a wrong password.
 */
package com.velratix.company.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Trade password entry (android.R.id.edit) with cancel (android.R.id.button2, closes the dialog)
 * and confirm (android.R.id.button1); both report the entered text.
 */
public class BalanceDialog extends Dialog {

    public interface OnCloseListener {
        void onClick(BalanceDialog dialog, boolean confirm, String content);
    }

    private final EditText passwordEdit;
    private final OnCloseListener listener;

    public BalanceDialog(Context context, int theme, OnCloseListener listener) {
        super(context, theme);
        this.listener = listener;
        // The 16dp unit in pixels, truncated. For example, at density 3 pad is 48, so the minimum
        // width is 18 pads (288dp), the corner radius is 8dp and the button height is 48dp.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setMinimumWidth(pad * 18);
        root.setPadding(pad, pad, pad, 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(pad / 2f);
        root.setBackground(bg);

        TextView title = new TextView(context);
        title.setId(android.R.id.title);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(Color.BLACK);
        title.setText("请输入交易密码");
        root.addView(title);

        passwordEdit = new EditText(context);
        passwordEdit.setId(android.R.id.edit);
        // A number keyboard with the digits masked.
        passwordEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        root.addView(passwordEdit);

        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = button(context, android.R.id.button2, "取消", Color.GRAY);
        TextView confirm = button(context, android.R.id.button1, "确定", Color.RED);
        // Width 0 with weight 1 on both buttons splits the row into two equal halves.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, pad * 3, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, pad * 3, 1));
        root.addView(buttons);
        setContentView(root);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the listener sees a dialog
                // that is no longer showing.
                dismiss();
                BalanceDialog.this.listener.onClick(BalanceDialog.this, false, passwordEdit.getText().toString());
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open here. The listener must call dismiss to close it.
                BalanceDialog.this.listener.onClick(BalanceDialog.this, true, passwordEdit.getText().toString());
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
}
