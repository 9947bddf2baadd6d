/*
 * Holds the start screen and the application as one pair of final references; it does no work of
 * its own.
 */
package actions;

import android.app.Application;

import com.ellevik.camera.livephoto.activities.StartActivity;

/**
 * The startup work that CreateAppRunnable keeps in MyApplication.startupTask.
 */
public final class StartupTask {

    public final StartActivity activity;

    public final Application application;

    public StartupTask(StartActivity activity, Application application) {
        this.activity = activity;
        this.application = application;
    }
}
