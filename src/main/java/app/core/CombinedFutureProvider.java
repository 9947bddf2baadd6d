/*
 * Builds a CombinedFuture over two futures that both complete at once with null. The combined
 * future is created with a FuturePairCallback and runs that callback on the shared background
 * executor. The constructor keeps only the task executor it is given.
 */
package app.core;

import app.common.RequestOptions;
import app.config.ConfigRegistry;

public final class CombinedFutureProvider implements SignalSource {
    public CombinedFutureProvider(RequestOptions options, FutureExecutor taskExecutor, String label) {
        this.taskExecutor = taskExecutor;
    }

    public final FutureExecutor taskExecutor;

    @Override
    public final int getVersion() {
        return 47;
    }

    @Override
    public final FutureResult buildFuture() {
        FutureResult bundleFuture = FutureHelpers.immediate(null);
        if (((Boolean) ConfigRegistry.instance.flagStore.get(FeatureFlags.secondaryFutureEnabled)).booleanValue()) {
            bundleFuture = FutureHelpers.immediate(null);
        }

        FutureResult secondFuture = FutureHelpers.immediate(null);

        // The list holds bundleFuture then secondFuture, the same order in which they are passed
        // to the callback.
        FutureList futures = FutureList.of(new FutureResult[]{bundleFuture, secondFuture});
        FuturePairCallback callback = new FuturePairCallback(bundleFuture, secondFuture, 1);
        // The callback runs on SharedExecutors.background, not on the taskExecutor given to the
        // constructor.
        FutureExecutor executor = SharedExecutors.background;
        CombinedFuture combined = new CombinedFuture(futures, true, executor, callback);

        return combined;
    }
}
