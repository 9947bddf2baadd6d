/*
 * Dialog button handler for the permission rationale dialog that finishes the activity hosting the
 * fragment.
 */
package listeners;

import android.content.DialogInterface;

import com.ellevik.camera.livephoto.activities.MainActivity;

public final class FinishDialogClickListener implements DialogInterface.OnClickListener {

    public final MainActivity.PermissionRationaleDialogFragment activity;

    public FinishDialogClickListener(MainActivity.PermissionRationaleDialogFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        androidx.fragment.app.DialogFragment activity = this.activity;
        // The host is looked up at click time, and requireActivity throws IllegalStateException if
        // the fragment is no longer attached.
        androidx.fragment.app.FragmentActivity hostActivity = activity.requireActivity();
        hostActivity.finish();
    }
}
