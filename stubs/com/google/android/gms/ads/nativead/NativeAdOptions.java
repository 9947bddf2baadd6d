package com.google.android.gms.ads.nativead;

/**
 * Stand-in for the Google Mobile Ads SDK's NativeAdOptions: the default options, made by its
 * Builder.
 */
public final class NativeAdOptions {

    private NativeAdOptions() {}

    /** Builds the default NativeAdOptions. */
    public static final class Builder {

        public Builder() {}

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
