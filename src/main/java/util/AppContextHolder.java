package util;

import android.annotation.SuppressLint;
import android.content.Context;

import nullness.MaybeNull;

@SuppressLint("StaticFieldLeak")
public final class AppContextHolder {

    /**
     * This is shared by every caller through INSTANCE. It is null until setContext runs, and
     * setContext may store null again.
     */
    @MaybeNull
    private static Context context;
    public static final AppContextHolder INSTANCE;

    @MaybeNull
    public final Context getContext() {
        return context;
    }

    public final void setContext(@MaybeNull Context context) {
        AppContextHolder.context = context;
    }

    private AppContextHolder() {
    }

    static {
        AppContextHolder holder = new AppContextHolder();
        INSTANCE = holder;
    }
}
