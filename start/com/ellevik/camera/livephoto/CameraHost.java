package com.ellevik.camera.livephoto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.ellevik.camera.livephoto.activities.MainActivity;

import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The host's part for the camera under Robolectric, whose shadows stand in for the camera device:
 * one back camera, its camcorder profiles and the permissions a user grants, then the preview
 * surface the window system would create. Also writes a screen to target/screens/.
 */
public final class CameraHost {

    private CameraHost() {}

    /** One back camera with a torch and the profiles CameraView asks for; camera and microphone granted. */
    public static void install(Application application) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
        // Its flash has a torch, which a recording with the flash on lights.
        Camera camera = Camera.open(0);
        shadowOf(camera.getParameters()).setSupportedFlashModes("off", "auto", "on", "torch");
        camera.release();
        for (int quality : new int[] {CamcorderProfile.QUALITY_LOW, CamcorderProfile.QUALITY_HIGH,
                CamcorderProfile.QUALITY_480P, CamcorderProfile.QUALITY_720P}) {
            ShadowCamcorderProfile.addProfile(0, quality, ShadowCamcorderProfile.createProfile(30, quality,
                    MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264, 2_000_000, 30, 1280, 720,
                    MediaRecorder.AudioEncoder.AAC, 96_000, 44_100, 1));
        }
        shadowOf(application).grantPermissions(MainActivity.PERMISSIONS);
    }

    /** Creates the preview surfaces inside the view, as the window system does once it is laid out. */
    public static void showPreview(View view) {
        if (view instanceof SurfaceView) {
            ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) view).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : holder.getCallbacks().toArray(new SurfaceHolder.Callback[0])) {
                callback.surfaceCreated(holder);
                callback.surfaceChanged(holder, PixelFormat.RGBA_8888, 1280, 720);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                showPreview(group.getChildAt(i));
            }
        }
    }

    /** Draws the view (a window's decor view) into target/screens/&lt;name&gt;.png. */
    public static File screenshot(View view, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
