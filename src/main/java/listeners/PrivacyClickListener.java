/*
 * Click handler that sends an ACTION_VIEW intent for a fixed privacy-policy URL, started from the
 * ConfigActivity passed to the constructor.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ellevik.camera.livephoto.activities.ConfigActivity;

/**
 * Opens the privacy policy page, the same one PrivacyPolicyClickListener opens.
 */
public final class PrivacyClickListener implements View.OnClickListener {

    public final ConfigActivity activity;

    public final int type;

    public PrivacyClickListener(ConfigActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // If no app can view the URL, startActivity throws and the catch only prints the stack
        // trace.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
