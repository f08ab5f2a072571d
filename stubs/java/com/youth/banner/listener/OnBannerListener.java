// Stand-in for youth Banner 1.x: listener.OnBannerListener, called with the index of the tapped image.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
