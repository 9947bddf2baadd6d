package app.core;

import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads SDK's internal client logger: writes to logcat under "Ads".
 */
public final class AdLog {

    private AdLog() {}

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }
}
