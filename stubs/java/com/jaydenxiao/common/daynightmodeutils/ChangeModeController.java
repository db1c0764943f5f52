package com.jaydenxiao.common.daynightmodeutils;

import android.app.Activity;

/**
 * Stand-in for the jaydenxiao common library's day/night controller. The app always runs in day
 * mode, so init only records the activity and onDestroy forgets it.
 */
public class ChangeModeController {
    private static ChangeModeController instance;
    private Activity activity;

    public static ChangeModeController getInstance() {
        if (instance == null) {
            instance = new ChangeModeController();
        }
        return instance;
    }

    public ChangeModeController init(Activity activity, Class<?> attrClass) {
        this.activity = activity;
        return this;
    }

    public static void onDestroy() {
        if (instance != null) {
            instance.activity = null;
        }
    }
}
