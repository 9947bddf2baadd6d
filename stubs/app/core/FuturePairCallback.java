package app.core;

import java.util.concurrent.Callable;

/**
 * Stand-in for the Google Mobile Ads SDK's internal callback that merges two signal futures.
 */
public final class FuturePairCallback implements Callable<Object> {

    public final FutureResult first;
    public final FutureResult second;
    public final int kind;

    public FuturePairCallback(FutureResult first, FutureResult second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** There is no SDK signal to merge, so the merged result is null. */
    @Override
    public Object call() {
        return null;
    }
}
