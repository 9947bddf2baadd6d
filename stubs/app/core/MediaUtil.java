package app.core;

import android.os.Build;

/**
 * Stand-in for ExoPlayer's internal media utilities.
 */
public final class MediaUtil {

    public static final int sdkInt = Build.VERSION.SDK_INT;

    private MediaUtil() {}

    /** Microseconds to milliseconds, e.g. 2,500,000 becomes 2500. */
    public static long toMillis(long us) {
        return us / 1000;
    }
}
