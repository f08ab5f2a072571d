/*
 * Handles taps in the advertisement share popup. The popup is dismissed and its background alpha
 * reset, then the tapped view's id picks a session share, a timeline share, or copying the link.
 */
package com.velratix.company.activity;

import android.view.View;

import com.velratix.company.R;

class AdvertisementOptionsClickListener implements View.OnClickListener {
    final AdvertisementActivity activity;

    AdvertisementOptionsClickListener(AdvertisementActivity advertisementActivity) {
        this.activity = advertisementActivity;
    }

    @Override
    public void onClick(View view) {
        activity.sharePopup.dismiss();
        // The alpha reset to 1f runs before the switch, so it applies to every id, including ids
        // that match no case.
        activity.sharePopup.backgroundAlpha(activity, 1f);
        switch (view.getId()) {
            case R.id.ll_wechat_friend:
                activity.shareToSession();
                break;
            case R.id.ll_friends:
                activity.shareToTimeline();
                break;
            case R.id.ll_copy_ish:
                activity.copyLink();
                break;
            default:
                break;

        }
    }
}
