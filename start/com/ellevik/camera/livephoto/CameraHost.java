package com.ellevik.camera.livephoto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.ellevik.camera.livephoto.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The host's part under Robolectric, whose shadows stand in for the device: what Android does at
 * the app's process start (the manifest's ProcessLifecycleOwnerInitializer, which Robolectric does
 * not create, and external storage with DCIM inside it), one back camera, its camcorder profiles
 * and the permissions a user grants, then the preview surface the window system would create. Also
 * writes a screen to target/screens/.
 */
public final class CameraHost {

    private CameraHost() {}

    /**
     * What Android does at the process start: it creates the manifest's providers, of which the app
     * relies on ProcessLifecycleOwnerInitializer (ON_START to MyApplication), and lays out storage
     * with DCIM inside the external storage, where the FileProvider's external path finds the
     * captures. Then one back camera with a torch and HDR and the profiles CameraView asks for;
     * camera and microphone granted.
     */
    public static void install(Application application) {
        // The authority must match the provider entry in the manifest: the package name plus
        // ".lifecycle-process".
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                application.getPackageName() + ".lifecycle-process");
        // External storage becomes the parent of the public DCIM directory, so DCIM lies inside
        // it.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile().toPath());
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // CameraInfo.orientation takes 0, 90, 180 or 270 degrees.
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
        // Its flash has a torch, which a recording with the flash on lights, and it has an HDR mode.
        Camera camera = Camera.open(0);
        shadowOf(camera.getParameters()).setSupportedFlashModes("off", "auto", "on", "torch");
        camera.getParameters().set("scene-mode-values", "auto,hdr");
        camera.release();
        // Every quality gets the same profile: 1280x720 H.264 at 30 fps and 2 Mbit/s, with mono
        // AAC at 44.1 kHz and 96 kbit/s. Whichever quality is asked for, a recording is 1280x720.
        for (int quality : new int[] {CamcorderProfile.QUALITY_LOW, CamcorderProfile.QUALITY_HIGH,
                CamcorderProfile.QUALITY_480P, CamcorderProfile.QUALITY_720P}) {
            ShadowCamcorderProfile.addProfile(0, quality, ShadowCamcorderProfile.createProfile(30, quality,
                    MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264, 2_000_000, 30, 1280, 720,
                    MediaRecorder.AudioEncoder.AAC, 96_000, 44_100, 1));
        }
        // Granted before any activity starts, so checks for MainActivity.PERMISSIONS pass from the
        // first launch.
        shadowOf(application).grantPermissions(MainActivity.PERMISSIONS);
    }

    /** Creates the preview surfaces inside the view, as the window system does once it is laid out. */
    public static void showPreview(View view) {
        if (view instanceof SurfaceView) {
            ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) view).getFakeSurfaceHolder();
            // The callbacks are copied to an array first, so a callback that adds or removes
            // callbacks does not disturb the loop.
            for (SurfaceHolder.Callback callback : holder.getCallbacks().toArray(new SurfaceHolder.Callback[0])) {
                callback.surfaceCreated(holder);
                // The surface size matches the camcorder profiles above.
                callback.surfaceChanged(holder, PixelFormat.RGBA_8888, 1280, 720);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Walks the whole tree, so a SurfaceView at any depth gets its callbacks.
            for (int i = 0; i < group.getChildCount(); i++) {
                showPreview(group.getChildAt(i));
            }
        }
    }

    /** Draws the view (a window's decor view) into target/screens/&lt;name&gt;.png. */
    public static File screenshot(View view, String name) throws IOException {
        // The size is at least 1x1 because createBitmap throws on a zero width or height, which a
        // view has before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        // If the folder cannot be made, the FileOutputStream below throws instead.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
