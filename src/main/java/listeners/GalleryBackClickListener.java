/*
 * Finishes the GalleryActivity it holds when clicked, returning to the screen below it in the
 * task; the clicked view is ignored.
 */
package listeners;

import android.view.View;

import com.ellevik.camera.livephoto.activities.GalleryActivity;

/**
 * Closes the gallery.
 */
public final class GalleryBackClickListener implements View.OnClickListener {

    public final GalleryActivity activity;

    public final int type;

    public GalleryBackClickListener(GalleryActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
