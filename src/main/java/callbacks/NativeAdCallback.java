package callbacks;

import com.ellevik.camera.livephoto.activities.ConfigActivity;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Keeps the menu screen's native ad once it has loaded.
 */
public final class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {

    public final ConfigActivity activity;

    public NativeAdCallback(ConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Each newly loaded ad replaces whatever adHolder held before.
        activity.adHolder = nativeAd;
    }
}
