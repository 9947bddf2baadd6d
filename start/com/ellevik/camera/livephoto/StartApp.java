package com.ellevik.camera.livephoto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric, its host here: sends the manifest's launcher intent, lets the
 * splash hand over to the camera screen and writes a PNG of each screen into target/screens/.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Must come first: the camera, storage and permissions have to exist before any activity
        // is created.
        CameraHost.install(application);

        // The launcher intent that the manifest declares; its component names the splash activity.
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Activity splash = show(launcher);
        CameraHost.screenshot(splash.getWindow().getDecorView(), "splash");
        // The splash preloads its images on a thread and then opens the camera screen.
        for (int i = 0; i < 200 && !splash.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // If the splash did not finish in time, this is null and show throws.
        Activity camera = show(shadowOf(application).getNextStartedActivity());
        // The surfaces are created before idling, so the camera screen gets its preview surface as
        // it would on a device.
        CameraHost.showPreview(camera.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        CameraHost.screenshot(camera.getWindow().getDecorView(), "camera");
        // Only a dialog that is still showing gets its own screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            CameraHost.screenshot(dialog.getWindow().getDecorView(), "camera-dialog");
        }
        System.out.println("Process lifecycle: " + ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        System.out.println("Screens written to target/screens/");
    }

    /** Starts the activity that the intent names and brings it to the resumed state. */
    @SuppressWarnings("unchecked")
    private static Activity show(Intent intent) throws ClassNotFoundException {
        // The intent must name its component; an intent with only an action throws here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
