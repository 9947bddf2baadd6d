/*
 * Checks that the legacy and Camera2 capability readers turn what the platform reports into the
 * same kinds of values: CameraView enum sets, Size2 sizes, exposure compensation in EV and fps
 * bounds. Each test feeds Robolectric shadow data that mixes supported entries with ones that have
 * no mapping or exceed the recording profile, then asserts the filtered result.
 */
package app.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.CamcorderProfile;
import android.util.Range;
import android.util.Rational;
import android.util.Size;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.controls.WhiteBalance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.util.Arrays;
import java.util.HashSet;

import app.camera.Camera2Capabilities;
import app.camera.LegacyCameraCapabilities;
import app.size.Size2;

@RunWith(RobolectricTestRunner.class)
public class CameraCapabilitiesTest {

    /**
     * Registered for camera 0 before each test. Both tests expect recording sizes larger than its
     * 1280x720 to be dropped, so 1920x1080 is missing from both videoSizes results.
     */
    @Before
    public void camcorderProfile() {
        // The largest recording size the device offers is 1280x720.
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_720P, ShadowCamcorderProfile.createProfile(
                30, CamcorderProfile.QUALITY_720P, 2, 2, 2_000_000, 30, 1280, 720, 3, 96_000, 44_100, 1));
    }

    /**
     * HashSet makes the comparisons ignore order and duplicates.
     */
    private static <T> HashSet<T> setOf(T... values) {
        return new HashSet<>(Arrays.asList(values));
    }

    @Test
    public void legacyCapabilitiesFromCameraParameters() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Two registered infos give lensFacings both BACK and FRONT.
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        // The parameters come from ShadowCamera's defaults. The picture sizes, exposure and fps
        // values checked below are those defaults and are not set here.
        Camera.Parameters params = Camera.open(0).getParameters();
        // "unknown" has no Flash value and is dropped, while Flash.OFF is expected even though it
        // is not listed.
        params.set("flash-mode-values", "torch,on,unknown");
        // From these two scene modes the expected set is Hdr.OFF and Hdr.ON.
        params.set("scene-mode-values", "auto,hdr");
        params.set("whitebalance-values", "auto,daylight");
        params.set("video-size-values", "640x480,1920x1080");

        LegacyCameraCapabilities caps = new LegacyCameraCapabilities(params, 0, true);
        assertEquals(setOf(Facing.BACK, Facing.FRONT), caps.lensFacings);
        assertEquals(setOf(Flash.OFF, Flash.TORCH, Flash.ON), caps.flashModes);
        assertEquals(setOf(Hdr.OFF, Hdr.ON), caps.sceneModes);
        assertEquals(setOf(WhiteBalance.AUTO, WhiteBalance.DAYLIGHT), caps.whiteBalances);
        // picture-size-values 320x240,640x480,800x600, swapped for the rotation
        assertEquals(setOf(new Size2(240, 320), new Size2(480, 640), new Size2(600, 800)), caps.pictureSizes);
        // 640x480 is kept and swapped to 480x640 like the picture sizes; 1920x1080 exceeds the
        // 1280x720 profile.
        assertEquals(setOf(new Size2(480, 640)), caps.videoSizes);
        // exposure indices -6..6 with a step of 0.5
        assertEquals(-3f, caps.minExposureCompensation, 0f);
        // Index × step gives -6 × 0.5 = -3 for the minimum and 6 × 0.5 = 3 here.
        assertEquals(3f, caps.maxExposureCompensation, 0f);
        assertTrue(caps.exposureCompensationSupported);
        assertTrue(caps.autoFocusSupported);
        // preview-fps-range-values (15000,15000),(10000,30000)
        assertEquals(10f, caps.minFps, 0f);
        // The values are thousandths of a frame per second: 10000 gives the minimum 10, which is
        // below 15000, and 30000 gives this maximum of 30.
        assertEquals(30f, caps.maxFps, 0f);
        assertEquals(setOf(PictureFormat.JPEG), caps.outputFormats);
        assertEquals(setOf(ImageFormat.NV21), caps.pixelFormats);
    }

    @Test
    public void camera2CapabilitiesFromCharacteristics() throws Exception {
        CameraManager manager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics cc = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = shadowOf(cc);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        // 99 matches no white-balance mode and is dropped, leaving only AUTO.
        shadow.set(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES, new int[] {CameraCharacteristics.CONTROL_AWB_MODE_AUTO, 99});
        // With a flash unit and these AE modes, the expected flash set is OFF, TORCH and AUTO,
        // without ON.
        shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadow.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, new int[] {CameraCharacteristics.CONTROL_AE_MODE_ON,
                CameraCharacteristics.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE});
        shadow.set(CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES, new int[] {CameraCharacteristics.CONTROL_SCENE_MODE_HDR});
        // A maximum digital zoom of 4 is expected to count as zoom support.
        shadow.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
        // One AF metering region is expected to count as auto-focus support.
        shadow.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 1);
        shadow.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, new Range<>(-6, 6));
        // Range × step gives -6 × 1/2 = -3 EV and 6 × 1/2 = 3 EV.
        shadow.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP, new Rational(1, 2));
        // Bounds are taken over both ranges, giving 7 and 30 from (7,30); the 15-only range
        // changes neither.
        shadow.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, new Range[] {new Range<>(15, 15), new Range<>(7, 30)});
        // With the RAW capability, outputFormats is expected to hold DNG besides JPEG.
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[] {CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_RAW});
        // The map takes the HAL's formats: 0x21 (blob) is JPEG, 0x22 is what MediaRecorder records.
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(0x21, new Size(4000, 3000))
                .addOutputSize(0x22, new Size(640, 480))
                .addOutputSize(0x22, new Size(1920, 1080))
                .build());
        shadowOf(manager).addCamera("0", cc);

        // JPEG is requested, and the map lists it, so construction succeeds.
        Camera2Capabilities caps = new Camera2Capabilities(manager, "0", false, ImageFormat.JPEG);
        assertEquals(setOf(Facing.BACK), caps.lensFacings);
        assertEquals(setOf(WhiteBalance.AUTO), caps.whiteBalances);
        assertEquals(setOf(Flash.OFF, Flash.TORCH, Flash.AUTO), caps.flashModes);
        assertEquals(setOf(Hdr.OFF, Hdr.ON), caps.sceneModes);
        assertTrue(caps.zoomSupported);
        assertTrue(caps.autoFocusSupported);
        // exposure steps -6..6 of 1/2 EV
        assertEquals(-3f, caps.minExposureCompensation, 0f);
        assertEquals(3f, caps.maxExposureCompensation, 0f);
        // Unlike the legacy case, sizes keep their orientation here.
        assertEquals(setOf(new Size2(4000, 3000)), caps.pictureSizes);
        assertEquals(setOf(new Size2(640, 480)), caps.videoSizes);
        assertEquals(7f, caps.minFps, 0f);
        assertEquals(30f, caps.maxFps, 0f);
        assertEquals(setOf(PictureFormat.JPEG, PictureFormat.DNG), caps.outputFormats);
        // JPEG and the private format have no bits per pixel, so only YUV_420_888 is listed.
        assertEquals(setOf(ImageFormat.YUV_420_888), caps.pixelFormats);

        try {
            // RAW_SENSOR as the picture format must throw IllegalStateException naming the
            // format's int value.
            new Camera2Capabilities(manager, "0", false, ImageFormat.RAW_SENSOR);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Picture format not supported: " + ImageFormat.RAW_SENSOR, e.getMessage());
        }
    }
}
