package utils;

import android.app.Activity;
import android.content.Intent;

import com.ellevik.camera.livephoto.activities.GalleryActivity;

/**
 * Helpers of the camera screen.
 */
public final class AppUtils {

    private AppUtils() {}

    /** Opens the app's own gallery of captures. */
    public static void launchGalleryApp(Activity activity) {
        // An explicit intent to GalleryActivity, so no other gallery app is offered.
        activity.startActivity(new Intent(activity, GalleryActivity.class));
    }
}
