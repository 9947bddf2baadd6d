package app.core;

import com.google.common.util.concurrent.Futures;

/**
 * Stand-in for the Google Mobile Ads SDK's internal combined future: runs the callback on the
 * executor once every input is done (or, when allMustSucceed, has succeeded).
 */
public final class CombinedFuture extends FutureResult {

    public CombinedFuture(FutureList futures, boolean allMustSucceed, FutureExecutor executor,
            FuturePairCallback callback) {
        super((allMustSucceed ? Futures.whenAllSucceed(futures) : Futures.whenAllComplete(futures))
                .call(callback, executor));
    }
}
