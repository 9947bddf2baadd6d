/*
 * Dialog button handler in the permission rationale dialog that asks the system again for
 * MainActivity.PERMISSIONS on behalf of the host activity.
 */
package listeners;

import android.content.DialogInterface;

import com.ellevik.camera.livephoto.activities.MainActivity;

import androidx.core.app.ActivityCompat;

public final class RequestPermissionClickListener implements DialogInterface.OnClickListener {
    public final MainActivity.PermissionRationaleDialogFragment activity;

    public RequestPermissionClickListener(MainActivity.PermissionRationaleDialogFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        androidx.fragment.app.DialogFragment activity = this.activity;
        androidx.fragment.app.FragmentActivity supportActivity = activity.requireActivity();
        // The result comes back to the host with request code 12, which its handler must match.
        // requireActivity throws if the fragment has been detached.
        ActivityCompat.requestPermissions(supportActivity, MainActivity.PERMISSIONS, 12);
    }
}
