package app.core;

/**
 * Listener with a single callback, fired by AppUtils.d.
 */
public interface hl0 {
    void i();
}
