package app.core;

/**
 * Stand-in for the Google Mobile Ads SDK's internal signal source: a versioned producer of a future.
 */
public interface SignalSource {

    int getVersion();

    FutureResult buildFuture();
}
