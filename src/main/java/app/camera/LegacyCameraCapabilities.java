/*
 * Builds the capability set for one camera from the legacy android.hardware.Camera API, filling
 * the same CameraCapabilities fields that the camera2 path fills. Most values come from the given
 * Camera.Parameters. Lens facings come from every camera on the device, and the video size cap
 * comes from a CamcorderProfile for cameraId. String and int constants become library enums
 * through Camera1Mapper, and unmappable values are dropped. With rotation true, every stored size
 * has its width and height swapped.
 */
package app.camera;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.media.CamcorderProfile;

import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.WhiteBalance;
import app.engine.CameraCapabilities;
import com.otaliastudios.cameraview.engine.mappers.Camera1Mapper;
import app.profile.CamcorderProfiles;
import com.otaliastudios.cameraview.size.AspectRatio;
import app.size.Size2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LegacyCameraCapabilities extends CameraCapabilities {

    public LegacyCameraCapabilities(Camera.Parameters params, int cameraId, boolean rotation) {
        super();
        Camera1Mapper registry = Camera1Mapper.get();
        // One CameraInfo is reused: getCameraInfo overwrites it for each index, and only its
        // facing is read before the next call.
        Camera.CameraInfo ci = new Camera.CameraInfo();
        int count = Camera.getNumberOfCameras();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, ci);
            int facing = ci.facing;
            Facing lensFacing = registry.unmapFacing(facing);
            if (lensFacing != null) {
                lensFacings.add(lensFacing);
            }
        }
        List<String> whiteBalances = params.getSupportedWhiteBalance();
        if (whiteBalances != null) {
            for (String str : whiteBalances) {
                WhiteBalance whiteBalance = registry.unmapWhiteBalance(str);
                if (whiteBalance != null) {
                    this.whiteBalances.add(whiteBalance);
                }
            }
        }
        // OFF is always offered first. Here and for sceneModes below, the bare name is the field
        // until the local list is declared on the next line.
        flashModes.add(Flash.OFF);
        List<String> flashModes = params.getSupportedFlashModes();
        if (flashModes != null) {
            for (String str : flashModes) {
                Flash flashMode = registry.unmapFlash(str);
                if (flashMode != null) {
                    this.flashModes.add(flashMode);
                }
            }
        }
        sceneModes.add(Hdr.OFF);
        List<String> sceneModes = params.getSupportedSceneModes();
        if (sceneModes != null) {
            for (String str : sceneModes) {
                Hdr sceneMode = registry.unmapHdr(str);
                if (sceneMode != null) {
                    this.sceneModes.add(sceneMode);
                }
            }
        }
        zoomSupported = params.isZoomSupported();

        // Support means the focus mode list contains the plain auto mode; other focus modes do not
        // count.
        autoFocusSupported = params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO);

        float exposureCompensationStep = params.getExposureCompensationStep();
        // Parameters give exposure limits as step indexes, so they are multiplied by the step: -12
        // and 12 with a step of 1/6 give -2.0 and 2.0.
        minExposureCompensation = params.getMinExposureCompensation() * exposureCompensationStep;
        maxExposureCompensation = params.getMaxExposureCompensation() * exposureCompensationStep;

        // Here either bound being nonzero is enough.
        exposureCompensationSupported = params.getMinExposureCompensation() != 0 ||
                params.getMaxExposureCompensation() != 0;


        List<Camera.Size> list = params.getSupportedPictureSizes();
        for (Camera.Size size : list) {
            int width = rotation ? size.height : size.width;
            int height = rotation ? size.width : size.height;
            pictureSizes.add(new Size2(width, height));
            pictureAspectRatios.add(AspectRatio.of(width, height));
        }

        CamcorderProfile camcorderProfile = null;
        ArrayList<Size2> list1 = new ArrayList<Size2>(CamcorderProfiles.qualityBySize.keySet());
        // Sizes with a known quality are sorted by CamcorderProfiles.SizeComparator against an
        // unbounded target. The long casts keep Integer.MAX_VALUE squared, about 4.6e18, from
        // overflowing int. The loop takes the first size in that order whose quality has a profile
        // on this camera.
        Collections.sort(list1, new CamcorderProfiles.SizeComparator((long) Integer.MAX_VALUE * (long) Integer.MAX_VALUE));
        while (list1.size() > 0) {
            Size2 size = list1.remove(0);
            int quality = CamcorderProfiles.qualityBySize.get(size);
            if (CamcorderProfile.hasProfile(cameraId, quality)) {
                camcorderProfile = CamcorderProfile.get(cameraId, quality);
                break;
            }
        }
        // If no listed quality has a profile, the low-quality profile is used as the cap.
        if (camcorderProfile == null) {
            camcorderProfile = CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_LOW);
        }
        int maxVideoWidth = camcorderProfile.videoFrameWidth;
        int maxVideoHeight = camcorderProfile.videoFrameHeight;
        List<Camera.Size> videoSizes = params.getSupportedVideoSizes();
        if (videoSizes != null) {
            for (Camera.Size size : videoSizes) {
                // Sizes larger than the profile's frame in either dimension are left out; the test
                // uses the unswapped sizes.
                if (size.width <= maxVideoWidth && size.height <= maxVideoHeight) {
                    int width = rotation ? size.height : size.width;
                    int height = rotation ? size.width : size.height;
                    this.videoSizes.add(new Size2(width, height));
                    this.videoAspectRatios.add(AspectRatio.of(width, height));
                }
            }
        }
        else {
            // When there is no video size list, preview sizes are taken under the same cap.
            List<Camera.Size> previewSizes = params.getSupportedPreviewSizes();
            for (Camera.Size size : previewSizes) {
                if (size.width <= maxVideoWidth && size.height <= maxVideoHeight) {
                    int width = rotation ? size.height : size.width;
                    int height = rotation ? size.width : size.height;
                    this.videoSizes.add(new Size2(width, height));
                    this.videoAspectRatios.add(AspectRatio.of(width, height));
                }
            }
        }

        float minFps = Float.MAX_VALUE;
        float maxFps = -Float.MAX_VALUE;
        List<int[]> fpsRanges = params.getSupportedPreviewFpsRange();
        for (int[] range : fpsRanges) {
            // Legacy fps ranges are scaled by 1000, so [15000, 30000] becomes 15.0 to 30.0. The
            // loop keeps the lowest minimum and the highest maximum, and an empty list leaves
            // Float.MAX_VALUE and -Float.MAX_VALUE.
            float min = range[0] / 1000f;
            float max = range[1] / 1000f;
            minFps = Math.min(minFps, min);
            maxFps = Math.max(maxFps, max);
        }
        this.minFps = minFps;
        this.maxFps = maxFps;
        // This path reports only JPEG output and the NV21 pixel format.
        outputFormats.add(PictureFormat.JPEG);
        pixelFormats.add(ImageFormat.NV21);
    }
}
