/*
 * Builds a mailto intent from the feedback_email string, sets the app name as the subject, and
 * starts it.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ellevik.camera.livephoto.R;
import com.ellevik.camera.livephoto.activities.ConfigActivity;

/**
 * Opens a mail to the feedback address.
 */
public final class FeedbackClickListener implements View.OnClickListener {

    public final ConfigActivity activity;

    public final int type;

    public FeedbackClickListener(ConfigActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // With no mail app installed, startActivity throws ActivityNotFoundException; it is caught
        // and printed, so the click just does nothing.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
