package com.ellevik.camera.livephoto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ellevik.camera.livephoto.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ads.InterstitialManager;
import config.AppConfig;
import config.AppConfigManager;
import storage.RollStore;

/**
 * What the app's tests share: static state reset between tests, settings, captures on disk and
 * waiting for work on other threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /**
     * Robolectric gives each test a new Application, so this field is set again before every test.
     */
    protected Application application;
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    @Before
    public void resetAppState() {
        application = RuntimeEnvironment.getApplication();
        CameraHost.install(application);
        // Static fields outlive a single test, so they are cleared here before one test's
        // captures, ads or timings can reach the next.
        RollStore.items = null;
        RollStore.lastImagePath = null;
        InterstitialManager.interstitialAd = null;
        InterstitialManager.nativeAd = null;
        InterstitialManager.lastShownTime = 0;
        InterstitialManager.loading = false;
    }

    protected AppConfig config() {
        return AppConfigManager.getInstance(application).getConfig();
    }

    /**
     * Saves a fresh AppConfig, so any field not set here takes its default rather than a value
     * from an earlier test.
     */
    protected void saveConfig(int launchCount, boolean rated, boolean introSeen, boolean adsDisabled) {
        AppConfig config = new AppConfig();
        config.launchCount = launchCount;
        config.rated = rated;
        config.introSeen = introSeen;
        config.adsDisabled = adsDisabled;
        AppConfigManager.getInstance(application).saveConfig(config);
    }

    protected static File rolls() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Rolls");
    }

    /** A saved capture as the camera screen leaves it: DCIM/Rolls/&lt;time&gt;/IMG.jpg and VID.mp4. */
    protected static File capture(long time) throws IOException {
        File folder = new File(rolls(), String.valueOf(time));
        // An existing folder is reused and its two files are overwritten.
        folder.mkdirs();
        for (String name : new String[] {"IMG.jpg", "VID.mp4"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                // Each file holds only its own name's bytes, so it exists and is not empty, but it
                // is not real JPEG or MP4 data.
                out.write(name.getBytes());
            }
        }
        return folder;
    }

    /** A controller for the activity, which the test's end stops if it is still started. */
    protected <T extends Activity> ActivityController<T> controller(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // Kept so that leaveApp can pause and stop the activity at the end of the test.
        controllers.add(controller);
        return controller;
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        return controller(type, intent).setup().get();
    }

    /**
     * Leaves the app as a user does, so that the process lifecycle, which all tests share here,
     * is stopped again when the next test starts.
     */
    @After
    public void leaveApp() {
        for (ActivityController<? extends Activity> controller : controllers) {
            // The state is read once, before pausing; a resumed activity also counts as started,
            // so it is stopped as well.
            Lifecycle.State state = ((LifecycleOwner) controller.get()).getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                controller.pause();
            }
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                controller.stop();
            }
        }
        // ProcessLifecycleOwner sends ON_STOP 700 ms after the last activity pauses.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The activity that the app last started, itself started. */
    protected Activity startNext() throws ClassNotFoundException {
        // This takes the intent off the queue, and it is null when nothing was started.
        Intent intent = shadowOf(application).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** The option chooser's entry with that label. */
    protected static TextView choice(MainActivity activity, String label) {
        for (int i = 0; i < activity.optionChooser.getChildCount(); i++) {
            View child = activity.optionChooser.getChildAt(i);
            // Children that are not text views are skipped, and the first matching label wins.
            if (child instanceof TextView && label.equals(((TextView) child).getText().toString())) {
                return (TextView) child;
            }
        }
        throw new AssertionError("no choice " + label);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while other threads do their part. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // 400 rounds of 25 ms give other threads about 10 s of real time; each round runs the main
        // looper so their posted results land.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        // The condition is checked once more after the last round, so a last-moment success still
        // passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
