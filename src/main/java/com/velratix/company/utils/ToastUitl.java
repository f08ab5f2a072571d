package com.velratix.company.utils;

import android.widget.Toast;

import com.velratix.company.base.BaseApplication;

/**
 * Toasts shown through the application context.
 */
public class ToastUitl {

    public static void showShort(String message) {
        Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(int resId) {
        Toast.makeText(BaseApplication.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String message) {
        Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * The image is not shown: a plain short toast with the message.
     */
    public static void showToastWithImg(String message, int imgRes) {
        showShort(message);
    }
}
