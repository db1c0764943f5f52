/*
 * Keeps at most one ProgressDialog in a static field: showing a new one first dismisses the old,
 * and every change to the field runs on the main looper. It also reads the app's version name.
 */
package com.drarovan.video.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.drarovan.video.app.MyApplication;

/**
 * The one loading dialog of the app. Callers may be on any thread: the work is posted to the main
 * looper.
 */
public class DialogUtils {
    private static ProgressDialog loading;

    public static void showLoading(Context context, String title, String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Dismissing first keeps a single dialog on screen; two calls to showLoading leave
                // only the second.
                dismiss();
                // Indeterminate and cancelable, so back closes it without clearing the field; the
                // next dismiss finds it not showing and only nulls it.
                loading = ProgressDialog.show(context, title, msg, true, true);
            }
        });
    }

    public static void dismissLoading() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        });
    }

    private static void dismiss() {
        if (loading != null && loading.isShowing()) {
            try {
                loading.dismiss();
            } catch (IllegalArgumentException e) {
                // its window is already gone with its activity
            }
        }
        // Cleared whether or not it was showing, so a dialog the user closed is forgotten too.
        loading = null;
    }

    public static String getAppVersionName() {
        Context context = MyApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string when the package cannot be found, rather than an exception.
            return "";
        }
    }
}
