package i5;

import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads SDK's verbose logger: writes to logcat under "Ads".
 */
public final class b1_2 {

    private b1_2() {}

    public static void k(String message) {
        Log.v("Ads", message);
    }
}
