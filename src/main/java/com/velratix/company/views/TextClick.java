/*
 * A ClickableSpan that forwards clicks to the given listener and draws its text in the
 * login_button color with no underline; the color is read from the application resources each time
 * the span is drawn.
 */
package com.velratix.company.views;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.velratix.company.R;
import com.velratix.company.base.BaseApplication;

public class TextClick extends ClickableSpan implements View.OnClickListener {
    private final View.OnClickListener mListener;

    public TextClick(View.OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        mListener.onClick(v);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(BaseApplication.getInstance().getResources().getColor(R.color.login_button));
        ds.setUnderlineText(false);
    }

}
