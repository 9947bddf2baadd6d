package app.core;

/**
 * Delivers one event to a listener.
 */
public interface f52 {
    void d(Object listener);
}
