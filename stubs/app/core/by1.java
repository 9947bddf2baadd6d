package app.core;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Stand-in for the Google Mobile Ads SDK's future reporter: logs the future's failure under tag.
 */
public final class by1 {

    private by1() {}

    public static void j(FutureResult future, String tag) {
        Futures.addCallback(future, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {}

            @Override
            public void onFailure(Throwable error) {
                AdLog.e(tag, error);
            }
        }, MoreExecutors.directExecutor());
    }
}
