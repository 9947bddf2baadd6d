package viewer;

import android.view.View;

import com.ellevik.camera.livephoto.activities.GalleryActivity;

/**
 * A tap on a gallery page shows or hides the header and bottom bars.
 */
public final class ViewerCallback {

    public final GalleryActivity activity;

    public ViewerCallback(GalleryActivity activity) {
        this.activity = activity;
    }

    public void onTap() {
        // The header's state decides, and bottom is set to match, so both bars always end up in
        // the same state.
        int visibility = activity.header.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        activity.header.setVisibility(visibility);
        activity.bottom.setVisibility(visibility);
    }
}
