/*
 * Holds one shared LatLng for navigation behind a lazily created singleton. getInstance starts the
 * point at (0, 0), setLatlng replaces it, and removeInstance clears both so the next getInstance
 * starts over. The field is static, so every reference sees the same point.
 */
package com.velratix.company.utils;

import com.baidu.mapapi.model.LatLng;

public class NavigationUtils {

    private static NavigationUtils pThis;
    private static LatLng mLatlng;// 百度经纬度

    private NavigationUtils() {

    }

    public static NavigationUtils getInstance() {
        if (null == pThis) {
            pThis = new NavigationUtils();
            mLatlng = new LatLng(0, 0);
        }
        return pThis;
    }

    public static void removeInstance() {
        pThis = null;
        mLatlng = null;
    }

    public void setLatlng(LatLng latlng) {
        mLatlng = latlng;
    }

    public LatLng getLatlng() {
        return mLatlng;
    }
}
