/*
 * On click, asks the system to open the privacy policy web page with whatever app handles a view
 * intent for it.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ellevik.camera.livephoto.activities.InfoActivity;


public final class PrivacyPolicyClickListener implements View.OnClickListener {

    public final InfoActivity activity;

    public PrivacyPolicyClickListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        try
        {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/")));
        }
        catch (Exception e)
        {
            // Any exception, such as ActivityNotFoundException when no app can open the link, is
            // printed, so the click does nothing instead of crashing.
            e.printStackTrace();
        }
    }

}
