package app.core;

/**
 * Stand-in for the Google Mobile Ads SDK's internal feature flag keys: each key holds its default.
 */
public final class FeatureFlags {

    public static final Object secondaryFutureEnabled = Boolean.FALSE;

    private FeatureFlags() {}
}
