/*
 * Robolectric tests run real captures on the camera screen through CameraHost's preview and check
 * the files, the RollStore list and the controls that each capture leaves. Before every test the
 * camera is opened and the test waits until the camera view reports open. A capture records a clip
 * that ends by itself, and the helpers use await to poll the main looper while the recording
 * threads work. After the clip ends, IMG.jpg is expected next to VID.mp4.
 */
package com.ellevik.camera.livephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.view.View;

import com.ellevik.camera.livephoto.activities.MainActivity;
import com.otaliastudios.cameraview.controls.Flash;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import model.MediaItem;
import options.FlashOption;
import options.TimerOption;
import storage.RollStore;

public class CaptureTest extends AppTestCase {

    /**
     * Set anew for each test in openCamera.
     */
    private MainActivity activity;

    @Before
    public void openCamera() throws Exception {
        saveConfig(2, true, true, true);
        activity = start(MainActivity.class, null);
        // CameraHost was installed by the base class; the view must get its preview before the
        // wait for it to open can end.
        CameraHost.showPreview(activity.cameraView);
        await(() -> activity.cameraView.isOpened());
    }

    /** Starts a recording with the capture button and returns the clip's folder. */
    private File record() throws Exception {
        activity.captureButtonContainer.performClick();
        await(() -> activity.cameraView.isTakingVideo());
        // rollName is the name of the capture's folder under DCIM/Rolls.
        return new File(rolls(), activity.rollName);
    }

    /** Waits for the clip to end by itself and the controls to come back. */
    private void awaitEnd() throws Exception {
        // Both must hold: the button is back and the recording has stopped, and only then are the
        // files checked.
        await(() -> activity.captureButtonContainer.getVisibility() == View.VISIBLE
                && !activity.cameraView.isTakingVideo());
    }

    @Test
    public void captureSavesClipAndFrame() throws Exception {
        // Loads the list before capturing, so RollStore.items exists and the new capture is
        // expected at index 0.
        RollStore.getItems(false);
        File folder = record();
        assertEquals(View.VISIBLE, activity.liveTag.getVisibility());
        // While recording, the live tag shows and the capture button is made INVISIBLE rather than
        // GONE.
        assertEquals(View.INVISIBLE, activity.captureButtonContainer.getVisibility());
        awaitEnd();

        File image = new File(folder, "IMG.jpg");
        assertTrue(new File(folder, "VID.mp4").isFile());
        assertNotNull(BitmapFactory.decodeFile(image.getPath()));
        MediaItem item = RollStore.items.get(0);
        assertEquals(new File(folder, "VID.mp4").getAbsolutePath(), item.videoPath);
        // The image path is stored in canonical form, while the video path is stored in absolute
        // form.
        assertEquals(image.getCanonicalPath(), item.imagePath);
        assertEquals(image.getAbsolutePath(), RollStore.latestPath());
        assertEquals(View.GONE, activity.liveTag.getVisibility());
    }

    @Test
    public void missingFrameOrExistingImageShowsError() throws Exception {
        File folder = record();
        File clip = new File(folder, "VID.mp4");
        await(clip::exists);
        // Clears what the shadow retriever knows, so taking a frame from the new clip fails and no
        // IMG.jpg is written.
        ShadowMediaMetadataRetriever.reset();
        awaitEnd();
        assertFalse(new File(folder, "IMG.jpg").exists());
        assertEquals(activity.getString(R.string.unknown_error), ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        folder = record();
        File image = new File(folder, "IMG.jpg");
        // A one-byte image already in place is left unchanged, still one byte long, and the error
        // toast is shown.
        Files.write(image.toPath(), new byte[] {1});
        awaitEnd();
        assertEquals(1, image.length());
        assertEquals(activity.getString(R.string.unknown_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void timerCountsDownBeforeRecording() throws Exception {
        activity.findViewById(R.id.options).performClick();
        View timer = activity.findViewById(R.id.timer);
        timer.performClick();
        // Four children, with Off selected by default.
        assertEquals(4, activity.optionChooser.getChildCount());
        assertTrue(choice(activity, "Off").isSelected());
        choice(activity, "3 s").performClick();
        assertSame(TimerOption.S3, activity.timerMode);
        assertEquals(View.GONE, activity.optionChooser.getVisibility());

        activity.captureButtonContainer.performClick();
        // The counter shows "3" right after the press, and recording only starts once the
        // countdown ends.
        assertEquals(View.VISIBLE, activity.counter.getVisibility());
        assertEquals("3", activity.counter.getText().toString());
        assertFalse(activity.cameraView.isTakingVideo());
        await(() -> activity.cameraView.isTakingVideo());
        assertEquals(View.VISIBLE, activity.liveTag.getVisibility());
        awaitEnd();
    }

    @Test
    public void torchGoesOffWhenTheClipEnds() throws Exception {
        View flash = activity.findViewById(R.id.flash);
        flash.performClick();
        record();
        assertEquals(Flash.TORCH, activity.cameraView.getFlash());
        awaitEnd();

        flash.performClick();
        assertSame(FlashOption.AUTO, activity.flashMode);
        record();
        // After switching back to AUTO, recording does not set the torch.
        assertNotEquals(Flash.TORCH, activity.cameraView.getFlash());
        awaitEnd();
    }
}
