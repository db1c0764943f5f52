package com.jaydenxiao.common.commonutils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Stand-in for the jaydenxiao common library's SPUtils: the app's default shared preferences, the
 * file that the app also opens directly. Getters without a default give "", 0, 0L or false.
 */
public class SPUtils {
    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static String getSharedStringData(Context context, String key) {
        return getSharedStringData(context, key, "");
    }

    public static String getSharedStringData(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void setSharedStringData(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).commit();
    }

    public static int getSharedIntData(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void setSharedIntData(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).commit();
    }

    public static long getSharedlongData(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }

    public static void setSharedlongData(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).commit();
    }

    public static Boolean getSharedBooleanData(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void setSharedBooleanData(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).commit();
    }
}
