/*
 * Builds a StartupTask from the stored start screen and application when run, and publishes it
 * through the static MyApplication.startupTask field, which ErrorRunnable later clears.
 */
package listeners;

import android.app.Application;

import com.ellevik.camera.livephoto.MyApplication;
import com.ellevik.camera.livephoto.activities.StartActivity;


import actions.StartupTask;

public final class CreateAppRunnable implements Runnable {

    public final StartActivity activity;

    public final Application application;

    public CreateAppRunnable(StartActivity activity, Application application) {
        this.activity = activity;
        this.application = application;
    }

    @Override
    public final void run() {
        StartActivity activity = this.activity;
        Application app = this.application;
        // Replaces whatever task the shared static field already holds.
        MyApplication.startupTask = new StartupTask(activity, app);
    }
}
