package app.profile;

import android.media.CamcorderProfile;
import android.os.Build;

import app.size.Size2;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class CamcorderProfiles {

    /**
     * Frame size of each CamcorderProfile quality. 2160P is listed only from API 21.
     */
    public static final Map<Size2, Integer> qualityBySize = new HashMap<>();

    static {
        // Keys match by width and height, so portrait 1080x1920 does not find the 1920x1080 entry.
        qualityBySize.put(new Size2(176, 144), CamcorderProfile.QUALITY_QCIF);
        qualityBySize.put(new Size2(320, 240), CamcorderProfile.QUALITY_QVGA);
        qualityBySize.put(new Size2(352, 288), CamcorderProfile.QUALITY_CIF);
        qualityBySize.put(new Size2(720, 480), CamcorderProfile.QUALITY_480P);
        qualityBySize.put(new Size2(1280, 720), CamcorderProfile.QUALITY_720P);
        qualityBySize.put(new Size2(1920, 1080), CamcorderProfile.QUALITY_1080P);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            qualityBySize.put(new Size2(3840, 2160), CamcorderProfile.QUALITY_2160P);
        }
    }

    /**
     * Orders sizes by how far their area is from the target area, closest first.
     */
    public static final class SizeComparator implements Comparator<Size2> {

        public final long targetArea;

        public SizeComparator(long targetArea) {
            this.targetArea = targetArea;
        }

        @Override
        public int compare(Size2 lhs, Size2 rhs) {
            // E.g. target 1280x720 = 921600: 720x480 (345600, diff 576000) sorts before 1920x1080
            // (2073600, diff 1152000).
            long lhsDiff = Math.abs(lhs.getWidth() * lhs.getHeight() - targetArea);
            long rhsDiff = Math.abs(rhs.getWidth() * rhs.getHeight() - targetArea);
            // Equal distances compare as 0, so a stable sort keeps their input order.
            return Long.compare(lhsDiff, rhsDiff);
        }
    }

    /**
     * The profile of camera id closest in area to targetSize, or QUALITY_LOW when none matches.
     */
    public static CamcorderProfile get(String id, Size2 targetSize) {
        // The fully qualified name is needed because the library class has the same simple name as
        // this one.
        return com.otaliastudios.cameraview.internal.CamcorderProfiles.get(id, targetSize);
    }
}
