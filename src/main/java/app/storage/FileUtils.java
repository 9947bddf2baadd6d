package app.storage;

import android.content.Context;

import java.io.File;

/**
 * File helpers of the gallery.
 */
public final class FileUtils {

    private FileUtils() {}

    /** Deletes the file, or the folder once it is empty; false when nothing was deleted. */
    public static boolean delete(Context context, String path) {
        // Failure gives false rather than an exception, e.g. for a missing path.
        return new File(path).delete();
    }
}
