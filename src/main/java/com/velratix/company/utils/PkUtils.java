/*
 * Reads the app's own version name and code, and another package's icon, from PackageManager; each
 * method returns a fallback instead of throwing when the package is not found.
 */
package com.velratix.company.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

public class PkUtils {

    /**
     * 获取当前包的版本名
     * @param context 上下文
     * @return 返回当前版本名
     */
    public static String getVersionName(Context context) {
        // Returned when the lookup fails; the result can still be null if the manifest declares no
        // versionName.
        String privateVersionName = "未知版本";
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            privateVersionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return privateVersionName;
    }

    /**
     * 获取当前包的版本号
     * @param context 上下文
     * @return 返回当前版本号
     */
    public static int getVersionCode(Context context){
        // Returned when the lookup throws.
        int privateVersionCode = 1;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            privateVersionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return privateVersionCode;
    }

    /**
     * 获取图标
     */
    public static Drawable getAppIcon(Context context, String packageName){
        // null comes back when packageName is not installed, so callers must check it before use.
        Drawable privateIcon = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            privateIcon = applicationInfo.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return privateIcon;
    }

}
