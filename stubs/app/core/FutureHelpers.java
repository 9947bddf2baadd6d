package app.core;

import com.google.common.util.concurrent.Futures;

/**
 * Stand-in for the Google Mobile Ads SDK's internal future helpers.
 */
public final class FutureHelpers {

    private FutureHelpers() {}

    /** A future that is already complete with the given value. */
    public static FutureResult immediate(Object value) {
        return new FutureResult(Futures.immediateFuture(value));
    }
}
