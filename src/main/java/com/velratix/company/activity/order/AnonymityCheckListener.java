/*
 * Swaps the left-hand icon of the activity's anonymity check box between a checked image and an
 * unchecked image whenever its checked state changes.
 */
package com.velratix.company.activity.order;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

import com.velratix.company.R;

class AnonymityCheckListener implements CompoundButton.OnCheckedChangeListener {
    final OrderCommentActivity activity;

    AnonymityCheckListener(OrderCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Drawable drawable;
        if (isChecked) {
            drawable = activity.getResources().getDrawable(R.mipmap.icon_hookup_s);
        } else {
            drawable = activity.getResources().getDrawable(R.mipmap.icon_hook_n);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size here; without this step the icon would have empty bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        activity.mAnonymityBox.setCompoundDrawables(drawable, null, null, null);
        activity.mAnonymityBox.setCompoundDrawablePadding(activity.mAnonymityBox.getCompoundDrawablePadding());
    }
}
