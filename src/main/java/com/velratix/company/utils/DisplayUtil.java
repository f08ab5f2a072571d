/*
 * Converts sizes between pixels, dp and sp using the display density of the given context, and
 * trims or fixes the decimal places of price strings for display. Each size conversion adds 0.5
 * before the int cast, which rounds positive results to the nearest integer.
 */
package com.velratix.company.utils;

import android.content.Context;
import android.text.TextUtils;

import java.text.DecimalFormat;

/**
 * 单位转换工具类
 */
public class DisplayUtil {

    /**
     * 根据手机的分辨率从px(像素)的单位转换成dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Example: density 2.0 and 45px give 22.5 + 0.5 = 23 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从dp的单位转换成px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从px(像素)的单位转换成sp
     */
    public static int px2sp(Context context, float pxValue) {
        // scaledDensity includes the user's font scale, so sp results follow the system text size
        // setting.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从sp的单位转换成px(像素)
     */
    public static int sp2px(Context context, float spValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }
    /**
     * 转换现价
     */
    public static String transferData(String data) {
        String afterTransfer = data;
        // Null, empty and whole-number strings are returned unchanged.
        if(!TextUtils.isEmpty(data) && data.contains(".")) {
            String[] split = data.split("\\.");
            int length = split[1].length();
            // With more than two decimals, the value is rounded with #.##, which drops trailing
            // zeros, e.g. 12.3456 becomes 12.35. The branch for a result ending in 0 is reached
            // when rounding leaves a whole number ending in 0, e.g. 10.001 gives 10.
            if(length > 2) {
                DecimalFormat df = new DecimalFormat("#.##");
                String set = df.format(Double.parseDouble(data));
                if(set.endsWith("0")) {
                    df = new DecimalFormat("#.#");
                    String temp = df.format(Double.parseDouble(data));
                    if(temp.endsWith("0")) {
                        afterTransfer = temp;
                    } else {
                        afterTransfer = set;
                    }
                } else {
                    afterTransfer = set;
                }
            } else if(length == 2) {
                // Two decimals ending in 0: 12.50 becomes 12.5, 12.00 becomes 12, and 10.00
                // becomes 10 through split[0].
                if(split[1].endsWith("0")) {
                    DecimalFormat df = new DecimalFormat("#.#");
                    String s = df.format(Double.parseDouble(data));
                    if(s.endsWith("0")) {
                        afterTransfer = split[0];
                    } else {
                        afterTransfer = s;
                    }
                }
            } else {
                // A single decimal digit of 0, e.g. 12.0, keeps only the integer part.
                if(split[1].endsWith("0")) {
                    afterTransfer = split[0];
                }
            }
        }
        return afterTransfer;
    }

    /**
     * 小数点保留2位
     */
    public static String transferTwoPointData(String data){
        // Always two decimals, padded with zeros, so 3.1 gives 3.10; a non-numeric string makes
        // parseDouble throw NumberFormatException.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(Double.parseDouble(data));
    }

    /**
     * 小数点保留2位
     */
    public static String transferTwoPointData(double data){
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(data);
    }


}
