/*
 * Keeps one process-wide Context in a static field, reached through the eagerly built INSTANCE; it
 * stays null until setContext runs.
 */
package util;

import android.annotation.SuppressLint;
import android.content.Context;

import org.jetbrains.annotations.Nullable;

@SuppressLint("StaticFieldLeak")
public final class AppContextHolder {

    @Nullable
    private static Context context;
    public static final AppContextHolder INSTANCE;

    @Nullable
    public final Context getContext() {
        return context;
    }

    public final void setContext(@Nullable Context context) {
        // Overwrites any earlier value; passing null clears it.
        AppContextHolder.context = context;
    }

    private AppContextHolder() {
    }

    static {
        AppContextHolder holder = new AppContextHolder();
        INSTANCE = holder;
    }
}
