package listeners;

import android.content.DialogInterface;

import com.ellevik.camera.livephoto.activities.MainActivity;

import compat.PermissionCompat;

/**
 * Dialog button handler that asks again for every permission in MainActivity.PERMISSIONS.
 */
public final class RequestPermissionClickListener implements DialogInterface.OnClickListener {
    public final MainActivity.PermissionRationaleDialogFragment activity;

    public RequestPermissionClickListener(MainActivity.PermissionRationaleDialogFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        androidx.fragment.app.n activity = this.activity;
        int flag = MainActivity.PermissionRationaleDialogFragment.defaultFlag;
        androidx.fragment.app.q_2 supportActivity = activity.i();
        String[] permissions = MainActivity.PERMISSIONS;
        // Request code 12 identifies this request when the permission result is delivered back.
        PermissionCompat.requestPermissions(supportActivity, MainActivity.PERMISSIONS, 12);
    }
}
