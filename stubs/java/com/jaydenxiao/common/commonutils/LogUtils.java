package com.jaydenxiao.common.commonutils;

import android.util.Log;

/** Stand-in for the jaydenxiao common library's LogUtils: android.util.Log behind a switch. */
public class LogUtils {
    private static final String TAG = "LogUtils";
    private static boolean enabled = true;

    public static void logInit(boolean isDebug) {
        enabled = isDebug;
    }

    public static void logd(String message) {
        if (enabled) Log.d(TAG, message);
    }

    public static void loge(String message) {
        if (enabled) Log.e(TAG, message);
    }
}
