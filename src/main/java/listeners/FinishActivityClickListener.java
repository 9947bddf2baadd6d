/*
 * Dialog button handler that finishes the activity it was built with, whichever button is pressed;
 * the dialog and the button index are ignored.
 */
package listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.ellevik.camera.livephoto.activities.MainActivity;

public final class FinishActivityClickListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public FinishActivityClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        activity.finish();
    }
}
