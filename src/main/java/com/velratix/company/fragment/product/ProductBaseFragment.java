/*
 * Base for the product tab fragments: each subclass supplies loadData, and buildColoredText wraps
 * an entire string in a ForegroundColorSpan of a color resource.
 */
package com.velratix.company.fragment.product;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.velratix.company.base.BaseFragment;

abstract public class ProductBaseFragment extends BaseFragment {

    public abstract void loadData();

    protected SpannableString buildColoredText(String text, int colorId) {
        SpannableString ss = new SpannableString(text);
        // The span runs from 0 to text.length(), so the whole string takes the color.
        ss.setSpan(new ForegroundColorSpan(getResColor(colorId)), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
