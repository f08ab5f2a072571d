/*
 * Applies a fixed offset-and-rotation formula to a latitude and longitude pair and returns the
 * result as a map LatLng; the method name labels it a BD09 to GCJ02 conversion.
 */
package com.velratix.company.utils;

import com.baidu.mapapi.model.LatLng;

/**
 * Description:经纬度转换
 */

public class LatlngTransitionUtils {
    private static final double X_PI = 52.35987755982988;

    public static LatLng convert_BD09_To_GCJ02( double bd_lat, double bd_lon ) {
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        // The point is shifted by fixed offsets, turned into a radius and an angle with small sine
        // and cosine corrections, and turned back into latitude and longitude.
        double z = Math.sqrt( x * x + y * y ) - 0.00002 * Math.sin( y * X_PI );
        double theta = Math.atan2( y, x ) - 0.000003 * Math.cos( x * X_PI );
        double mg_lat = z * Math.sin( theta );
        double mg_lon = z * Math.cos( theta );
        return new LatLng(mg_lat,mg_lon);
    }
}
