package app.core;

/**
 * Stand-in for a listener of a library bundled into AppUtils (the code does not show
 * which library), with the single callback that AppUtils.d fires.
 */
public interface hl0 {
    void i();
}
