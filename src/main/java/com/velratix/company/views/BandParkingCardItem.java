/*
 * A single-line input row whose hint comes from the layout's android:hint attribute.
 */
package com.velratix.company.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * One input row of the parking-card form.
 */
public class BandParkingCardItem extends LinearLayout {
    private final EditText editText;

    public BandParkingCardItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setSingleLine(true);
        // attrs must be non-null, so the view can only be built by XML inflation. A missing
        // android:hint gives a null hint, which means no hint is shown.
        editText.setHint(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "hint"));
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getEtText() {
        // Trimmed, so input of only spaces returns an empty string.
        return editText.getText().toString().trim();
    }

    public EditText getEtView() {
        return editText;
    }
}
