/*
 * On confirm, hides the card info layout, shows the confirm layout and dismisses the activity's
 * confirmDialog. A cancel changes nothing here.
 */
package com.velratix.company.activity.mine;

import android.app.Dialog;

import com.velratix.company.views.CommonDialog.OnCloseListener;

class UnbindCardConfirmListener implements OnCloseListener {
    final UnbindCardActivity activity;

    UnbindCardConfirmListener(UnbindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog, boolean confirm) {
        if (confirm) {
            // 8 is View.GONE and 0 is View.VISIBLE, so the card info stops taking up space.
            this.activity.mCardInfoLayout.setVisibility(8);
            this.activity.mConfirmLayout.setVisibility(0);
            this.activity.confirmDialog.dismiss();
        }
    }
}
