/*
 * Receives the balance dialog's result. On confirm with non-empty text, it requests pay info with
 * that text and closes the dialog. On confirm with empty text, it toasts a prompt and leaves the
 * dialog open. Cancel does nothing.
 */
package com.velratix.company.activity;

import android.text.TextUtils;

import com.velratix.company.R;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.ToastUitl;
import com.velratix.company.views.BalanceDialog;

class BalanceDialogListener implements BalanceDialog.OnCloseListener {
    final ConfirmPayActivity activity;

    BalanceDialogListener(ConfirmPayActivity confirmPayActivity) {
        this.activity = confirmPayActivity;
    }

    @Override
    public void onClick(BalanceDialog dialog, boolean confirm, String content) {
        DebugUtil.error("content======" + content);
        if (confirm) {
            if (!TextUtils.isEmpty(content)){
                // Only emptiness is checked here; the text reaches requestPayInfo as entered.
                activity.requestPayInfo(content);
                dialog.dismiss();
            }else {
                ToastUitl.showShort(activity.getResString(R.string.confirm_pay_input_balance_amount));
            }
        }
    }
}
