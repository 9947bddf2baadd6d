/*
 * Starts InfoActivity above the menu screen; the menu stays open underneath, so leaving the info
 * screen returns to it.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.ellevik.camera.livephoto.activities.ConfigActivity;
import com.ellevik.camera.livephoto.activities.InfoActivity;

/**
 * Opens the info screen.
 */
public final class InfoClickListener implements View.OnClickListener {

    public final ConfigActivity activity;

    public final int type;

    public InfoClickListener(ConfigActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, InfoActivity.class));
    }
}
