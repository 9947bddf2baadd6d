package app.core;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

/**
 * Stand-in for the Google Mobile Ads SDK's internal shared executors.
 */
public final class SharedExecutors {

    public static final FutureExecutor background =
            new FutureExecutor(MoreExecutors.listeningDecorator(Executors.newCachedThreadPool()));

    private SharedExecutors() {}
}
