/*
 * Starts HelpGesturesActivity on top of the gallery without finishing the gallery, so the help
 * screen's back button brings the gallery back.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.ellevik.camera.livephoto.activities.GalleryActivity;
import com.ellevik.camera.livephoto.activities.HelpGesturesActivity;

/**
 * Opens the help screen from the gallery.
 */
public final class GalleryHelpClickListener implements View.OnClickListener {

    public final GalleryActivity activity;

    public final int type;

    public GalleryHelpClickListener(GalleryActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, HelpGesturesActivity.class));
    }
}
