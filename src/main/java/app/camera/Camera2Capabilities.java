/*
 * Builds the capability set for one camera2 device from its CameraCharacteristics, filling the
 * collections and flags that CameraCapabilities declares. The constructor does all the work in one
 * pass. It reads lens facings from every camera on the device, then white balance, flash, scene,
 * zoom, region, exposure, picture and video sizes, frame rates, output and pixel formats for the
 * camera named by id. Platform constants become library enums through Camera2Mapper, and values it
 * cannot map are skipped. When rotation is true, every stored size has its width and height
 * swapped.
 */
package app.camera;

import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.Range;
import android.util.Rational;
import android.util.Size;

import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.WhiteBalance;
import app.engine.CameraCapabilities;
import com.otaliastudios.cameraview.engine.mappers.Camera2Mapper;
import app.profile.CamcorderProfiles;
import com.otaliastudios.cameraview.size.AspectRatio;
import app.size.Size2;
import app.util.Strings;

import java.util.HashSet;

public class Camera2Capabilities extends CameraCapabilities {

    /**
     * Throws IllegalStateException when pictureFormat is not an output format of the camera, and
     * RuntimeException when the camera has no stream configuration map; CameraAccessException
     * comes from the manager calls.
     */
    public Camera2Capabilities(CameraManager manager, String id, boolean rotation, int pictureFormat) throws CameraAccessException {
        super();
        Flash flashMode = Flash.OFF;
        Camera2Mapper registry = Camera2Mapper.get();
        CameraCharacteristics cc = manager.getCameraCharacteristics(id);
        String[] ids = manager.getCameraIdList();
        // Facings come from every camera the manager lists, not only from id, so lensFacings shows
        // which directions the device can switch to.
        for (String id1 : ids) {
            CameraCharacteristics cc1 = manager.getCameraCharacteristics(id1);
            Integer facing = cc1.get(CameraCharacteristics.LENS_FACING);
            if (facing != null) {
                Facing lensFacing = registry.unmapFacing(facing);
                if (lensFacing != null) {
                    lensFacings.add(lensFacing);
                }
            }
        }
        int[] whiteBalances = cc.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
        for (int i : whiteBalances) {
            WhiteBalance whiteBalance = registry.unmapWhiteBalance(i);
            if (whiteBalance != null) {
                this.whiteBalances.add(whiteBalance);
            }
        }
        // OFF is always offered. The bare name here is the field, because the local int[] of the
        // same name is declared only inside the block below; that is why the loop writes through
        // this.flashModes.
        flashModes.add(flashMode);
        Boolean flashInfo = cc.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        if (flashInfo != null && flashInfo) {
            int[] flashModes = cc.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
            // Each auto-exposure mode adds its flash modes, and modes not named in the switch add
            // nothing. For example, AE modes ON and ON_AUTO_FLASH give OFF, TORCH and AUTO.
            for (int i : flashModes) {
                // Maps an auto-exposure mode to the flash modes it allows
                HashSet<Flash> modes = new HashSet<>();
                switch (i) {
                    case CameraCharacteristics.CONTROL_AE_MODE_OFF:
                    case CameraCharacteristics.CONTROL_AE_MODE_ON:
                        modes.add(flashMode);
                        modes.add(Flash.TORCH);
                        break;
                    case CameraCharacteristics.CONTROL_AE_MODE_ON_AUTO_FLASH:
                        modes.add(Flash.AUTO);
                        break;
                    case CameraCharacteristics.CONTROL_AE_MODE_ON_ALWAYS_FLASH:
                        modes.add(Flash.ON);
                        break;
                    case CameraCharacteristics.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE:
                        modes.add(Flash.AUTO);
                        break;
                }
                this.flashModes.addAll(modes);
            }
        }
        // Hdr.OFF is always present. As with flash, the bare name is the field, since the local
        // array is declared on the next line.
        sceneModes.add(Hdr.OFF);
        int[] sceneModes = cc.get(CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES);
        for (int i : sceneModes) {
            Hdr sceneMode = registry.unmapHdr(i);
            if (sceneMode != null) {
                this.sceneModes.add(sceneMode);
            }
        }

        Float maxZoom = cc.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (maxZoom != null) {
            // A maximum of exactly 1x counts as no zoom; a null value leaves the superclass
            // default.
            zoomSupported = maxZoom > 1f;
        }
        Integer afRegions = cc.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
        Integer aeRegions = cc.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
        Integer awbRegions = cc.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
        // Support is reported when the camera allows at least one metering region of any kind:
        // auto-focus, auto-exposure or white balance.
        autoFocusSupported = (afRegions != null && afRegions > 0) ||
                (aeRegions != null && aeRegions > 0) ||
                (awbRegions != null && awbRegions > 0);

        Range<Integer> range = cc.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
        Rational step = cc.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP);
        // The range is in steps, so it is multiplied by the step as in the legacy path. A missing
        // range or step, or a zero step, leaves both bounds at their superclass values.
        if (range != null && step != null && step.floatValue() != 0.0f) {
            // For a range of -12 to 12 and a step of 1/6, the bounds become -2.0 and 2.0.
            minExposureCompensation = range.getLower() * step.floatValue();
            maxExposureCompensation = range.getUpper() * step.floatValue();
        }
        // Both bounds must be nonzero, so a range that reaches to only one side of zero counts as
        // unsupported.
        exposureCompensationSupported = minExposureCompensation != 0 && maxExposureCompensation != 0;


        StreamConfigurationMap map = cc.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (map == null) {
            throw new RuntimeException("StreamConfigurationMap is null. Should not happen.");
        }

        // Checking the list first means getOutputSizes is only asked about a format the camera
        // reports.
        boolean formatSupported = false;
        for (int format : map.getOutputFormats()) {
            if (format == pictureFormat) {
                formatSupported = true;
                break;
            }
        }
        if (!formatSupported)
            throw new IllegalStateException(Strings.format("Picture format not supported: ", pictureFormat));

        Size[] sizes = map.getOutputSizes(pictureFormat);
        for (Size size : sizes) {
            // With rotation, a 4000x3000 output size is stored as 3000x4000.
            int width = rotation ? size.getHeight() : size.getWidth();
            int height = rotation ? size.getWidth() : size.getHeight();
            pictureSizes.add(new Size2(width, height));
            pictureAspectRatios.add(AspectRatio.of(width, height));
        }
        // The profile comes from CamcorderProfiles with an unbounded size, and its frame size caps
        // the recorder sizes below.
        CamcorderProfile profile = CamcorderProfiles.get(id, new Size2(Integer.MAX_VALUE, Integer.MAX_VALUE));
        int maxVideoWidth = profile.videoFrameWidth;
        int maxVideoHeight = profile.videoFrameHeight;
        Size[] videoSizes = map.getOutputSizes(MediaRecorder.class);
        for (Size size : videoSizes) {
            // The cap is tested on the sizes before any swap. With a 1920x1080 profile, 1280x720
            // is kept and 3840x2160 is dropped.
            if (size.getWidth() <= maxVideoWidth && size.getHeight() <= maxVideoHeight) {
                int width = rotation ? size.getHeight() : size.getWidth();
                int height = rotation ? size.getWidth() : size.getHeight();
                this.videoSizes.add(new Size2(width, height));
                this.videoAspectRatios.add(AspectRatio.of(width, height));
            }
        }
        Range<Integer>[] ranges = cc.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        if (ranges != null) {
            float minFps = Float.MAX_VALUE;
            float maxFps = -Float.MAX_VALUE;
            // Camera2 ranges are in whole frames per second. The result spans the lowest lower
            // bound and the highest upper bound, so ranges [15,30] and [30,60] give 15 and 60. An
            // empty array leaves Float.MAX_VALUE and -Float.MAX_VALUE.
            for (Range<Integer> range1 : ranges) {
                minFps = Math.min(minFps, range1.getLower());
                maxFps = Math.max(maxFps, range1.getUpper());
            }
            this.minFps = minFps;
            this.maxFps = maxFps;
        } else {
            // Without the key, both rates are 0.
            this.minFps = 0;
            this.maxFps = 0;
        }
        // JPEG is always listed; DNG is added only when the camera reports the RAW capability.
        outputFormats.add(PictureFormat.JPEG);
        int[] capabilities = cc.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        if (capabilities != null) {
            for (int capability : capabilities) {
                if (capability == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_RAW) {
                    this.outputFormats.add(PictureFormat.DNG);
                }
            }
        }
        // YUV_420_888 is added first regardless. After it, each output format that ImageFormat
        // gives a positive bit depth is added, and formats for which getBitsPerPixel returns -1
        // are left out.
        pixelFormats.add(ImageFormat.YUV_420_888);
        for (int format : map.getOutputFormats()) {
            int bits = ImageFormat.getBitsPerPixel(format);
            if (bits > 0) {
                pixelFormats.add(format);
            }
        }

    }
}
