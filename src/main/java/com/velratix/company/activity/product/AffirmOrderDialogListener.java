/*
 * Acts on the button pressed in a CommonDialog on the order-confirmation screen. Confirming opens
 * BindCardActivity with its title and button text taken from string resources. Cancelling finishes
 * the confirmation activity.
 */
package com.velratix.company.activity.product;

import android.app.Dialog;
import android.content.Intent;

import com.velratix.company.R;
import com.velratix.company.activity.mine.BindCardActivity;
import com.velratix.company.views.CommonDialog;

class AffirmOrderDialogListener implements CommonDialog.OnCloseListener {
    final AffirmOrderActivity activity;

    AffirmOrderDialogListener(AffirmOrderActivity affirmOrderActivity) {
        activity = affirmOrderActivity;
    }

    @Override
    public void onClick(Dialog dialog, boolean confirm) {
        if (confirm) {
            Intent intent = new Intent(activity, BindCardActivity.class);
            intent.putExtra("title", activity.getResString(R.string.bind_card));
            intent.putExtra("buttonText", activity.getResString(R.string.now_bind_card));
            // Request code 0 marks the card-binding result, apart from code 1, which
            // AffirmOrderBuyCallback uses for the agreement screen.
            activity.startActivityForResult(intent, 0);
        } else {
            activity.finish();
        }
    }
}
