package com.ellevik.camera.livephoto;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Stand-in for the device's video recorder under Robolectric (whose own shadow writes no file and
 * never ends): start() writes the clip at the output path and makes its frame at 800 ms readable,
 * and once the maximum duration has passed in real time it reports
 * MEDIA_RECORDER_INFO_MAX_DURATION_REACHED to the info listener, as a device does.
 * Registered for the start and the tests in robolectric.properties.
 */
@Implements(MediaRecorder.class)
public class DeviceMediaRecorder extends ShadowMediaRecorder {

    @RealObject
    private MediaRecorder recorder;
    private Timer timer;

    @Implementation
    @Override
    protected void start() {
        // The shadow's own start runs first, so it records the started state before the clip is
        // made.
        super.start();
        // createBitmap throws if either size is zero, so the video size must be set before start.
        Bitmap frame = Bitmap.createBitmap(getVideoWidth(), getVideoHeight(), Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.DKGRAY);
        // The time is in microseconds: 800,000 us is 800 ms.
        ShadowMediaMetadataRetriever.addFrame(getOutputPath(), 800_000, frame);
        try {
            // Creates or empties the file, so a clip exists at the path even though nothing is
            // encoded.
            new FileOutputStream(getOutputPath()).close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        MediaRecorder.OnInfoListener listener = getInfoListener();
        // A maximum duration of zero or less means no limit, so no timer is started.
        if (getMaxDuration() > 0 && listener != null) {
            // The main looper's clock is paused under Robolectric, so the end comes from a real timer.
            timer = new Timer(true);
            // The timer is a daemon, so a pending end never keeps the JVM alive. onInfo runs on
            // the timer's thread, not the main thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    listener.onInfo(recorder, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0);
                }
            }, getMaxDuration());
        }
    }

    @Implementation
    @Override
    protected void stop() {
        // Cancelled so that a stop before the limit gets no late max-duration report; timer is
        // null when start set none.
        if (timer != null) {
            timer.cancel();
        }
        super.stop();
    }
}
