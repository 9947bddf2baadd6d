/*
 * Holds the values a camera reports as protected sets and fields, with no methods of its own, so
 * only subclasses or classes in this package can fill or read them.
 */
package app.engine;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.controls.WhiteBalance;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;

import java.util.HashSet;
import java.util.Set;

/**
 * What a camera supports. Subclasses fill the sets and values; sets start empty, flags false and
 * values 0.
 */
public abstract class CameraCapabilities {

    /**
     * Each set is final and created empty, so subclasses add to it rather than replace it, and a
     * HashSet drops duplicate entries.
     */
    protected final Set<Facing> lensFacings = new HashSet<>();
    protected final Set<WhiteBalance> whiteBalances = new HashSet<>();
    protected final Set<Flash> flashModes = new HashSet<>();
    protected final Set<Hdr> sceneModes = new HashSet<>();
    protected final Set<Size> pictureSizes = new HashSet<>();
    protected final Set<Size> videoSizes = new HashSet<>();
    protected final Set<AspectRatio> pictureAspectRatios = new HashSet<>();
    protected final Set<AspectRatio> videoAspectRatios = new HashSet<>();
    protected final Set<PictureFormat> outputFormats = new HashSet<>();
    /**
     * pixelFormats holds raw integer format codes, unlike outputFormats, which holds the library's
     * PictureFormat values.
     */
    protected final Set<Integer> pixelFormats = new HashSet<>();

    protected boolean zoomSupported;
    protected boolean autoFocusSupported;
    protected boolean exposureCompensationSupported;

    protected float minExposureCompensation;
    protected float maxExposureCompensation;
    protected float minFps;
    protected float maxFps;
}
