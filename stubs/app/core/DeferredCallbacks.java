package app.core;

/**
 * Stand-in for a Google Mobile Ads SDK internal handler bound to a ConfigHolder.
 */
public final class DeferredCallbacks implements ValueHandler {

    public DeferredCallbacks(ConfigHolder holder, int kind) {}
}
