/*
 * Click handler of the popup's share button. It posts a "mine_to_share" event on the default
 * EventBus, then opens MainActivity with extras for the current goods.
 */
package com.velratix.company.fragment.voucher;

import android.content.Intent;
import android.view.View;

import com.velratix.company.activity.MainActivity;
import com.velratix.company.activity.VoucherActivity;
import com.velratix.company.common.event.MessageEvent;

class ShareClickListener implements View.OnClickListener {
    final VoucherBaseFragment fragment;

    ShareClickListener(VoucherBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent("mine_to_share"));
        Intent shareIntent = new Intent(fragment.getActivity(), MainActivity.class);
        shareIntent.putExtra("position", 1);
        shareIntent.putExtra("where", 0);
        // goodsId is sent as a String under "id"; the "position" and "where" values are fixed.
        shareIntent.putExtra("id", String.valueOf(((VoucherActivity) fragment.getActivity()).goodsId));
        fragment.startActivity(shareIntent);
    }
}
