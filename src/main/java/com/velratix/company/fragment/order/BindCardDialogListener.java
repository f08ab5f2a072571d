/*
 * Handles the answer to the bind-card dialog that BuyCheckCallback shows. When isFastClick()
 * returns true and the user confirmed, it opens BindCardActivity for a result with request code 0,
 * and OrderBaseFragment.onActivityResult handles that result. A cancel does nothing here, and a
 * click refused by isFastClick() shows the slow_down toast.
 */
package com.velratix.company.fragment.order;

import android.app.Dialog;
import android.content.Intent;

import com.velratix.company.R;
import com.velratix.company.activity.mine.BindCardActivity;
import com.velratix.company.utils.FastClickUtils;
import com.velratix.company.utils.ToastUitl;
import com.velratix.company.views.CommonDialog;

class BindCardDialogListener implements CommonDialog.OnCloseListener {
    final OrderBaseFragment fragment;

    BindCardDialogListener(OrderBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(Dialog dialog, boolean confirm) {
        if (FastClickUtils.isFastClick()) {
            if (confirm) {
                //跳转到领取免密卡页面
                Intent intent = new Intent(fragment.getActivity(), BindCardActivity.class);
                intent.putExtra("title", fragment.getResString(R.string.buy_product));
                intent.putExtra("buttonText", fragment.getResString(R.string.bind_card_button));
                // Request code 0 sends a RESULT_OK back through onActivityResult, which then opens
                // the purchase agreement screen.
                fragment.startActivityForResult(intent, 0);
            }
        } else {
            ToastUitl.showShort(R.string.slow_down);
        }
    }
}
