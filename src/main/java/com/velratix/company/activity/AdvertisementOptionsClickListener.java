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
        // The popup closes and window alpha returns to 1 before any share action, so unknown ids
        // still close it.
        activity.sharePopup.dismiss();
        activity.sharePopup.backgroundAlpha(activity, 1f);
        switch (view.getId()) {
            case R.id.btn_share_session:
                activity.shareToSession();
                break;
            case R.id.btn_share_timeline:
                activity.shareToTimeline();
                break;
            case R.id.btn_share_copy_link:
                activity.copyLink();
                break;
            default:
                break;

        }
    }
}
