// Stand-in for the Bugly crash-report service: the real package reports to its own servers and fails under
// Robolectric, so initialisation here records nothing and sends nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean debug) {
    }
}
