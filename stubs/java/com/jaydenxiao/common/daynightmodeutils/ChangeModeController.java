package com.jaydenxiao.common.daynightmodeutils;

import android.app.Activity;

/**
 * Stand-in for the jaydenxiao common library's day/night controller. The app always runs in day
 * mode, so there is nothing to switch and nothing to release.
 */
public class ChangeModeController {
    private static final ChangeModeController INSTANCE = new ChangeModeController();

    public static ChangeModeController getInstance() {
        return INSTANCE;
    }

    public ChangeModeController init(Activity activity, Class<?> attrClass) {
        return this;
    }

    public static void onDestroy() {
    }
}
