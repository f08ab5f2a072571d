/*
 * Restyles CommonDialog's views after they are built and narrows the return type of the chained
 * setters.
 */
package com.velratix.company.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * CommonDialog on a dark background.
 */
public class CommonBlackDialog extends CommonDialog {

    public CommonBlackDialog(Context context, int theme, CharSequence content, OnCloseListener listener) {
        super(context, theme, content, listener);
        ((GradientDrawable) root.getBackground()).setColor(0xee222222);
        // The negative button gets a lighter grey so it still shows against the dark background.
        titleView.setTextColor(Color.WHITE);
        contentView.setTextColor(Color.WHITE);
        negativeButton.setTextColor(Color.LTGRAY);
    }

    /**
     * Returning CommonBlackDialog keeps the subtype through chained calls such as
     * setTitle(...).setPositiveButton(...).
     */
    @Override
    public CommonBlackDialog setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public CommonBlackDialog setNegativeButton(String text) {
        super.setNegativeButton(text);
        return this;
    }

    @Override
    public CommonBlackDialog setPositiveButton(String text) {
        super.setPositiveButton(text);
        return this;
    }
}
