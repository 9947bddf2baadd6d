/*
 * Checks that Schedulers.MAIN runs work on Android's main looper, with Robolectric's paused looper
 * clock moved forward by hand. The tests cover delays, disposing a single task, disposing a worker
 * without touching another worker, and work that throws being passed to the RxJavaPlugins error
 * handler.
 */
package schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
public class HandlerSchedulerTest {

    private final List<String> ran = new ArrayList<>();

    /**
     * idleFor moves the paused main-looper clock forward and runs every task due by the new time.
     */
    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Resets the plugins so that an error handler set by one test does not leak into later tests.
     */
    @After
    public void resetErrorHandler() {
        RxJavaPlugins.reset();
    }

    @Test
    public void directWorkRunsAfterItsDelayUnlessDisposed() {
        Schedulers.MAIN.scheduleDirect(() -> ran.add("a"), 100, TimeUnit.MILLISECONDS);
        Disposable cancelled = Schedulers.MAIN.scheduleDirect(() -> ran.add("b"), 100, TimeUnit.MILLISECONDS);
        // 99 ms is one short of the 100 ms delay, so nothing may run yet. The following advance(1)
        // reaches the deadline, and only "a" runs because "b" was disposed.
        advance(99);
        assertTrue(ran.isEmpty());
        cancelled.dispose();
        assertTrue(cancelled.isDisposed());
        advance(1);
        assertEquals(List.of("a"), ran);
    }

    @Test
    public void disposedWorkerDropsPendingAndNewWork() {
        Scheduler.Worker worker = Schedulers.MAIN.createWorker();
        Scheduler.Worker other = Schedulers.MAIN.createWorker();
        worker.schedule(() -> ran.add("a"), 10, TimeUnit.MILLISECONDS);
        worker.schedule(() -> ran.add("b"), 20, TimeUnit.MILLISECONDS);
        other.schedule(() -> ran.add("c"), 20, TimeUnit.MILLISECONDS);
        worker.dispose();
        // A worker that is already disposed must hand back an already-disposed Disposable and
        // never run the new work.
        assertTrue(worker.schedule(() -> ran.add("d"), 0, TimeUnit.MILLISECONDS).isDisposed());
        advance(50);
        // Disposing worker cancels "a" and "b" but not "c", which belongs to the other worker.
        assertEquals(List.of("c"), ran);
    }

    @Test
    public void failingWorkGoesToTheErrorHandler() {
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        IllegalStateException failure = new IllegalStateException();
        Schedulers.MAIN.scheduleDirect(() -> {
            throw failure;
        }, 0, TimeUnit.MILLISECONDS);
        Schedulers.MAIN.scheduleDirect(() -> ran.add("next"), 0, TimeUnit.MILLISECONDS);
        // A zero advance runs only the work that is already due. The second task must still run
        // after the first one throws.
        advance(0);
        assertEquals(List.of(failure), errors);
        assertEquals(List.of("next"), ran);
    }
}
