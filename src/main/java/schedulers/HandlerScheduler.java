/*
 * Implements an RxJava Scheduler that runs every task by posting it to one Android Handler, so the
 * work runs on that handler's looper thread. scheduleDirect posts a lone ScheduledRunnable.
 * Workers tag each message with themselves so dispose can drop them in one sweep.
 * ScheduledRunnable is both the posted task and its Disposable handle, and it sends any throwable
 * from the task to RxJavaPlugins.onError.
 */
package schedulers;

import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.TimeUnit;

/**
 * A scheduler which uses a {@link Handler} to execute actions.
 */
public final class HandlerScheduler extends Scheduler {

    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new HandlerWorker(handler);
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
        // The delay is truncated to whole milliseconds, so 1500 microseconds becomes 1 ms. Zero
        // posts the task for the looper's next turn.
        handler.postDelayed(scheduled, unit.toMillis(delay));

        // Disposing the returned handle removes the pending post from the handler.
        return scheduled;
    }

    public static final class HandlerWorker extends Scheduler.Worker {
        public final Handler handler;

        /**
         * Volatile because dispose and schedule may run on different threads.
         */
        public volatile boolean disposed;

        public HandlerWorker(Handler handler) {
            this.handler = handler;
        }

        @Override
        public Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
            if (runnable == null) throw new NullPointerException("run == null");
            if (unit == null) throw new NullPointerException("unit == null");

            // Once the worker is disposed, nothing is posted and the returned disposable is a
            // no-op.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            ScheduledRunnable scheduled = new ScheduledRunnable(handler, runnable);
            Message message = Message.obtain(handler, scheduled);
            message.obj = this; // Used as token for batch disposal of this worker's runnables.

            // Because the message carries the runnable as its callback, the handler runs
            // scheduled.run on its own thread after the delay.
            handler.sendMessageDelayed(message, unit.toMillis(delay));

            // Re-check disposed state after posting.
            if (disposed) {
                // dispose may run between the first check and the send, and its token sweep can
                // miss this message. Removing the callback here cancels that late post.
                handler.removeCallbacks(scheduled);
                return EmptyDisposable.INSTANCE;
            }

            return scheduled;
        }

        @Override
        public void dispose() {
            disposed = true;
            // Removes every pending message whose token is this worker. That covers all tasks
            // scheduled through it, but not those posted by scheduleDirect, which carry no token.
            handler.removeCallbacksAndMessages(this /* token */);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /**
     * Pairs a task with its handler so the task can be both posted and cancelled.
     */
    public static final class ScheduledRunnable implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable task;

        public volatile boolean disposed;

        public ScheduledRunnable(Handler handler, Runnable task) {
            this.handler = handler;
            this.task = task;
        }

        @Override
        public void dispose() {
            disposed = true;
            handler.removeCallbacks(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void run() {
            try {
                task.run();
            } catch (Throwable t) {
                // Throwables go to the global RxJava error hook instead of propagating out of run.
                RxJavaPlugins.onError(t);
            }
        }
    }
}
