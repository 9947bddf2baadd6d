/*
 * Finishes the ConfigActivity it was built with whenever the attached view is clicked, so the
 * screen beneath comes back.
 */
package listeners;

import android.view.View;

import com.ellevik.camera.livephoto.activities.ConfigActivity;

/**
 * Closes the menu screen.
 */
public final class BackClickListener implements View.OnClickListener {

    public final ConfigActivity activity;

    public final int type;

    public BackClickListener(ConfigActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
