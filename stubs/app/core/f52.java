package app.core;

/**
 * Stand-in for a listener event of a library bundled into AppUtils (the code does not show
 * which library): delivers one event to a listener.
 */
public interface f52 {
    void d(Object listener);
}
