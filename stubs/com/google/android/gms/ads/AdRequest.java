package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's AdRequest: an empty value object made by its Builder.
 */
public class AdRequest {

    protected AdRequest(Builder builder) {}

    /** Builds an AdRequest; test devices are accepted and ignored. */
    public static final class Builder {

        public Builder() {}

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
