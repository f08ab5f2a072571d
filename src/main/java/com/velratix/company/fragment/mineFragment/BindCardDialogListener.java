/*
 * Opens BindCardActivity when the user confirms the dialog, passing a title and a button label
 * read from the fragment's string resources. A cancel does nothing, and this listener never
 * dismisses the dialog itself.
 */
package com.velratix.company.fragment.mineFragment;

import android.app.Dialog;
import android.content.Intent;

import com.velratix.company.R;
import com.velratix.company.activity.mine.BindCardActivity;
import com.velratix.company.views.CommonDialog;

class BindCardDialogListener implements CommonDialog.OnCloseListener {
    final AccountFrgment accountFragment;

    BindCardDialogListener(AccountFrgment accountFragment) {
        this.accountFragment = accountFragment;
    }

    @Override
    public void onClick(Dialog dialog, boolean confirmed) {
        if (confirmed) {
            Intent intent = new Intent();
            // getActivity() returns null once the fragment is detached, so the fragment must still
            // be attached when the dialog closes.
            intent.setClass(accountFragment.getActivity(), BindCardActivity.class);
            intent.putExtra("title", accountFragment.getResString(R.string.bankcard));
            intent.putExtra("buttonText", accountFragment.getResString(R.string.businesscard));
            accountFragment.startActivity(intent);
        }
    }
}
