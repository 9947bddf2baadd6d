/*
 * Exposes MAIN, a HandlerScheduler on the Android main looper. It is resolved once, during class
 * initialization, through MainHolder.
 */
package schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.core.Scheduler;

public final class Schedulers {

    public static final Scheduler MAIN;

    static {
        Scheduler main;
        try {
            main = MainHolder.MAIN_THREAD;
            if (main == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            // Any failure, including the null check, is rethrown unchecked and fails class
            // initialization.
            throw Exceptions.propagate(e);
        }
        MAIN = main;
    }

    /**
     * Holds the scheduler that runs work on the main thread.
     */
    public static final class MainHolder {
        /**
         * Binding the Handler to the main looper runs scheduled work on the UI thread, whichever
         * thread scheduled it.
         */
        public static final Scheduler MAIN_THREAD = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }
}
