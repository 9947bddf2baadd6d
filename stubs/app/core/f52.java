package app.core;

/**
 * Stand-in for a listener event of a library bundled into AppUtils (the first commit does not
 * show which): delivers one event to a listener.
 */
public interface f52 {
    void d(Object listener);
}
