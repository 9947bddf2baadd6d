/*
 * Starts HelpGesturesActivity above the menu screen without finishing the menu, so the help
 * screen's back button brings the menu back.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.ellevik.camera.livephoto.activities.ConfigActivity;
import com.ellevik.camera.livephoto.activities.HelpGesturesActivity;

/**
 * Opens the help screen.
 */
public final class HelpClickListener implements View.OnClickListener {

    public final ConfigActivity activity;

    public final int type;

    public HelpClickListener(ConfigActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, HelpGesturesActivity.class));
    }
}
