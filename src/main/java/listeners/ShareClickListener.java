/*
 * Click handler that offers plain text to other apps: onClick builds an ACTION_SEND intent and
 * wraps it in a chooser titled by the menu_share string.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.ellevik.camera.livephoto.R;
import com.ellevik.camera.livephoto.activities.ConfigActivity;

/**
 * Shares a text with the app's store link.
 */
public final class ShareClickListener implements View.OnClickListener {

    public final ConfigActivity activity;

    public final int type;

    public ShareClickListener(ConfigActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is share_text, one space, then store_url. These lookups run before the
        // try, so only a failure to launch is caught.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text) + " " + activity.getString(R.string.store_url));
        try {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.menu_share)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
