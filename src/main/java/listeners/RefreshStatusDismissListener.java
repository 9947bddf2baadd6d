/*
 * When a dialog is dismissed, reloads the configuration from the shared AppConfigManager and
 * stores it on MainActivity.settings.
 */
package listeners;

import android.content.Context;
import android.content.DialogInterface;

import com.ellevik.camera.livephoto.activities.MainActivity;

import config.AppConfigManager;

public final class RefreshStatusDismissListener implements DialogInterface.OnDismissListener {

    public final MainActivity activity;

    public RefreshStatusDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        MainActivity activity = this.activity;
        Context applicationContext = activity.getApplicationContext();
        AppConfigManager manager = AppConfigManager.getInstance(applicationContext);
        // The activity's settings are replaced with whatever getConfig returns at dismiss time,
        // however the dialog was closed.
        activity.settings = manager.getConfig();
    }
}
