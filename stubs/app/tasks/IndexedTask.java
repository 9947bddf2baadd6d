package app.tasks;

import java.util.concurrent.Callable;

/**
 * Stand-in for the Google Mobile Ads SDK's internal indexed signal task.
 */
public final class IndexedTask implements Callable<Object> {

    public final Object owner;
    public final int index;

    public IndexedTask(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    /** The stand-in collects no signal, so the result is null. */
    @Override
    public Object call() {
        return null;
    }
}
