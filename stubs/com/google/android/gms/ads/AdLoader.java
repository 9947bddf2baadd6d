package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Stand-in for the Google Mobile Ads SDK's AdLoader: loadAd does nothing, so no native ad arrives.
 */
public class AdLoader {

    private AdLoader() {}

    /** Does nothing: there is no failure callback to report to. */
    public void loadAd(AdRequest request) {}

    /** Builds an AdLoader; its settings are accepted and ignored. */
    public static class Builder {

        public Builder(Context context, String adUnitId) {}

        /**
         * The listener is dropped here; the SDK calls it for each loaded ad.
         */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }
}
