/*
 * Click handler that sends an ACTION_VIEW intent for the more_apps_url string resource, started
 * from the ConfigActivity passed to the constructor.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ellevik.camera.livephoto.R;
import com.ellevik.camera.livephoto.activities.ConfigActivity;

/**
 * Opens the store's search for the maker's apps.
 */
public final class MoreAppsClickListener implements View.OnClickListener {

    public final ConfigActivity activity;

    public final int type;

    public MoreAppsClickListener(ConfigActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // The string lookup, the parsing and the launch all sit inside the try, so a failure such
        // as no app able to view the address is printed, not thrown.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.more_apps_url))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
