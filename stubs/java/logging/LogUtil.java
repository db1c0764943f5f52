package logging;

import android.util.Log;

/** Stand-in for the update library's logger. */
public final class LogUtil {
    public static void d(String message) {
        Log.d("UpdateAppUtils", message);
    }
}
