package app.core;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the Google Mobile Ads SDK's internal future type: a guava ListenableFuture.
 */
public class FutureResult extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object> {

    public FutureResult(ListenableFuture<Object> delegate) {
        super(delegate);
    }
}
