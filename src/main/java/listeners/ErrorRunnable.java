/*
 * Runs one of two error paths chosen by an int code. Code 0 shows a short unknown-error toast on
 * the main screen. Any other code drops the shared startup task and moves the start screen on to
 * the main screen.
 */
package listeners;

import android.widget.Toast;

import com.ellevik.camera.livephoto.MyApplication;
import com.ellevik.camera.livephoto.R;
import com.ellevik.camera.livephoto.activities.MainActivity;
import com.ellevik.camera.livephoto.activities.StartActivity;


import androidx.appcompat.app.AppCompatActivity;

public final class ErrorRunnable  implements Runnable  {

    public final int type;

    public final Object target;

    public ErrorRunnable(AppCompatActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // 0: show an error toast, otherwise continue from the start screen
        switch (this.type) {
            case 0:
                // For code 0 the target must be a MainActivity, and otherwise a StartActivity, or
                // the cast throws ClassCastException.
                MainActivity activity = (MainActivity) target;
                Toast.makeText(activity, R.string.unknown_error, Toast.LENGTH_SHORT).show();
                return;
            default:
                StartActivity activity2 = (StartActivity) target;
                MyApplication.startupTask = null;
                // Skips opening when the start screen is finishing or its launched flag is already
                // set.
                if (!activity2.isFinishing() && !activity2.launched) {
                    activity2.openMainActivity();
                }
        }
    }
}
