/*
 * Static getters and setters for strings, ints and booleans, plus a remove method. They all go
 * through the same private file, which is reached through the application instance. Each getter
 * returns defValue when the key is absent.
 */
package com.velratix.company.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.velratix.company.base.BaseApplication;

/**
 * Key-value settings kept in the app's one SharedPreferences file.
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    /**
     * The file is looked up on every call. BaseApplication.getInstance() must already be set, or
     * the call fails.
     */
    private static SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply() writes to disk in the background. The new value is visible to getString at once,
        // but it can be lost if the process dies before the write finishes.
        sp().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * After remove, getters return their defValue again.
     */
    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
