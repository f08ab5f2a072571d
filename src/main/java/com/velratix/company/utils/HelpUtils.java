/*
 * Wraps a string in a SpannableString whose whole text is sized in pixels by one AbsoluteSizeSpan.
 */
package com.velratix.company.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

public class HelpUtils {
    /**
     * 设置整段文字的字号
     * @param size px
     */
    public static SpannableString setTextSize(String str, int size) {
        SpannableString spanStr = new SpannableString(str);
        // false means size is read as pixels, not dip.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(size,false);
        spanStr.setSpan(span, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanStr;
    }
}
