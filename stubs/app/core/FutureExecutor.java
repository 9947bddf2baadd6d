package app.core;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Google Mobile Ads SDK's internal task executor: a guava ListeningExecutorService.
 */
public class FutureExecutor implements Executor {

    public final ListeningExecutorService service;

    public FutureExecutor(ListeningExecutorService service) {
        this.service = service;
    }

    @Override
    public void execute(Runnable runnable) {
        service.execute(runnable);
    }

    public FutureResult submit(Callable<Object> task) {
        return new FutureResult(service.submit(task));
    }
}
