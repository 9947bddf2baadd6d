package app.core;

/**
 * Stand-in for the Google Mobile Ads SDK's internal value provider.
 */
public interface ValueProvider {

    Object provide();
}
