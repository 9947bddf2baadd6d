/*
 * Shows a short unknown-error toast on the main screen when run, the same result as ErrorRunnable
 * with code 0 but with no cast.
 */
package listeners;

import android.widget.Toast;

import com.ellevik.camera.livephoto.R;
import com.ellevik.camera.livephoto.activities.MainActivity;


public final class ShowErrorRunnable implements Runnable  {

    public final MainActivity activity;

    public ShowErrorRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        Toast.makeText(activity, R.string.unknown_error, Toast.LENGTH_SHORT).show();
    }
}
